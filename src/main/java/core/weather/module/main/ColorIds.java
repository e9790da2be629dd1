package core.weather.module.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ColorIds {
    public static final int temp_curve = 2131100740;
}
