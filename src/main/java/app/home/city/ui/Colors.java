package app.home.city.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Colors {
    public static final int tempCurveLine = core.weather.module.main.ColorIds.temp_curve;
}
