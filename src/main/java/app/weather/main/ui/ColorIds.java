package app.weather.main.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ColorIds {
    public static final int statusBarColor = 2131100727;
}
