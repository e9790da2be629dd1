package StringDecoder.base.common.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int messageDialog = 2131493500;
}
