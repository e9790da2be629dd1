package weather.app.core.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int dateText = 2131297810;
    public static final int weekText = 2131297811;
    public static final int dayIcon = 2131297812;
    public static final int dayText = 2131297813;
    public static final int curveView = 2131297814;
    public static final int dayTempText = 2131297815;
    public static final int nightTempText = 2131297816;
    public static final int nightText = 2131297817;
    public static final int nightIcon = 2131297818;
    public static final int windDirectionText = 2131297819;
    public static final int windSpeedText = 2131297820;
    public static final int aqiText = 2131297821;
    public static final int hourText = 2131297822;
    public static final int weatherIcon = 2131297823;
    public static final int weatherText = 2131297824;
    public static final int tempText = 2131297825;
}
