package app.weather.feature.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ResourceIds {
    public static final int containerId = 2131297612;
    public static final int iconId = 2131296637;
    public static final int labelId = 2131297698;
}
