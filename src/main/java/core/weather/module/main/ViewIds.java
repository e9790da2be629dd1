package core.weather.module.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int tv_week = 2131297786;
    public static final int tv_date = 2131297787;
    public static final int iv_day_icon = 2131297788;
    public static final int tv_day_weather = 2131297789;
    public static final int temp_curve = 2131297790;
    public static final int tv_temp = 2131297791;
    public static final int tv_night_temp = 2131297792;
    public static final int tv_night_weather = 2131297793;
    public static final int iv_night_icon = 2131297794;
    public static final int tv_wind_direction = 2131297795;
    public static final int tv_wind_speed = 2131297796;
    public static final int tv_aqi = 2131297797;
    public static final int tv_hour = 2131297798;
    public static final int iv_hour_icon = 2131297799;
    public static final int tv_hour_weather = 2131297800;
    public static final int tv_hour_temp = 2131297801;
    public static final int iv_small_icon = 2131297802;
    public static final int iv_weather_icon = 2131297803;
    public static final int tv_current_temp = 2131297804;
    public static final int tv_weather = 2131297805;
    public static final int tv_summary = 2131297806;
    public static final int tv_aqi_info = 2131297807;
}
