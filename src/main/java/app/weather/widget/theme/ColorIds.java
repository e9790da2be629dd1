package app.weather.widget.theme;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ColorIds {
    public static final int timelineTick = 2131100739;
}
