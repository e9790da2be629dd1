package app.client.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ColorIds {
    public static final int TITLE_TEXT = 2131100714;
}
