package core.weather.module.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class StringIds {
    public static final int temp_format = 2131690455;
    public static final int temp_range_format = 2131690456;
}
