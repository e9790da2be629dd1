package weatherapp.base.common.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int fragment_city_list = 2131493541;
}
