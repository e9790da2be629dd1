package weatherapp.module.core.res;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ColorIds {
    public static final int aqiGoodColor = 2131100742;
    public static final int aqiModerateColor = 2131100743;
    public static final int aqiSensitiveColor = 2131100744;
    public static final int aqiUnhealthyColor = 2131100745;
    public static final int aqiVeryUnhealthyColor = 2131100746;
    public static final int aqiHazardousColor = 2131100747;
}
