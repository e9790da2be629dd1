package app.main.feature.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Layouts {
    // the alert row (alert_item), as in weather.app.main.ui.ResIds
    public static final int itemAlert = 2131493601;
}
