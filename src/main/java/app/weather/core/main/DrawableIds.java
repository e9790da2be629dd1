package app.weather.core.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class DrawableIds {
    public static final int ic_weather_default = 2131232046;
    public static final int ic_weather_clear_night = 2131232047;
    public static final int ic_weather_partly_cloudy_day = 2131232048;
    public static final int ic_weather_partly_cloudy_night = 2131232049;
    public static final int ic_weather_cloudy = 2131232050;
    public static final int ic_weather_light_haze = 2131232051;
    public static final int ic_weather_light_haze_night = 2131232052;
    public static final int ic_weather_moderate_haze = 2131232053;
    public static final int ic_weather_heavy_haze = 2131232054;
    public static final int ic_weather_light_rain = 2131232055;
    public static final int ic_weather_moderate_rain = 2131232056;
    public static final int ic_weather_heavy_rain = 2131232057;
    public static final int ic_weather_storm_rain = 2131232058;
    public static final int ic_weather_light_snow = 2131232059;
    public static final int ic_weather_moderate_snow = 2131232060;
    public static final int ic_weather_heavy_snow = 2131232061;
    public static final int ic_weather_storm_snow = 2131232062;
    public static final int ic_weather_dust = 2131232063;
    public static final int ic_weather_sand = 2131232064;
    public static final int ic_weather_wind = 2131232065;
    public static final int ic_weather_fog_night = 2131232066;
    public static final int ic_aqi_level1 = 2131232067;
    public static final int ic_aqi_level2 = 2131232068;
    public static final int ic_aqi_level3 = 2131232069;
    public static final int ic_aqi_level4 = 2131232070;
    public static final int ic_aqi_level5 = 2131232071;
    public static final int ic_aqi_level6 = 2131232072;
    public static final int PILL_LEFT = 2131232073;
    public static final int PILL_RIGHT = 2131232074;
}
