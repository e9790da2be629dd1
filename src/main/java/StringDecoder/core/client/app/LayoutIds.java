package StringDecoder.core.client.app;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int detail_screen = 2131493501;
    public static final int guideline_layout = 2131493502;
}
