package app.weather.core.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class StringIds {
    public static final int matched_days_none = 2131690441;
    public static final int matched_days_count = 2131690442;
    public static final int wind_north = 2131690443;
    public static final int wind_northeast = 2131690444;
    public static final int wind_east = 2131690445;
    public static final int wind_southeast = 2131690446;
    public static final int wind_south = 2131690447;
    public static final int wind_southwest = 2131690448;
    public static final int wind_west = 2131690449;
    public static final int wind_west_northwest = 2131690450;
    public static final int wind_northwest = 2131690451;
    public static final int wind_direction_format = 2131690452;
    public static final int wind_level_format = 2131690453;
}
