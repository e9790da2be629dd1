package app.weather.widget.base;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int dotLabel = 2131297699;
    public static final int dotImage = 2131297700;
}
