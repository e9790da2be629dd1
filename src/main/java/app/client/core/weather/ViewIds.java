package app.client.core.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int containerId = 2131297612;
    public static final int locationIconId = 2131297613;
    public static final int cityNameId = 2131297614;
    public static final int temperatureRangeId = 2131297615;
    public static final int aqiTextId = 2131297616;
    public static final int cityIconId = 2131297617;
    public static final int temperatureTextId = 2131297618;
    public static final int weatherIconId = 2131297619;
    public static final int checkIconId = 2131297620;
    public static final int clickTargetId = 2131297621;
}
