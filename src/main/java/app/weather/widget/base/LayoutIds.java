package app.weather.widget.base;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int dotItem = 2131493535;
}
