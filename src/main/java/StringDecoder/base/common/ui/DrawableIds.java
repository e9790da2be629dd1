package StringDecoder.base.common.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class DrawableIds {
    public static final int defaultDialogIcon = 2131231989;
}
