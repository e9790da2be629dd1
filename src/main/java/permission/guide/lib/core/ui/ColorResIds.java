package permission.guide.lib.core.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ColorResIds {
    public static final int highlightColor = 2131100741;
}
