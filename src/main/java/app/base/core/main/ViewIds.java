package app.base.core.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int cityName = 2131297504;
    public static final int cityList = 2131297505;
    public static final int loadingImage = 2131297506;
    public static final int closeButton = 2131297507;
    public static final int contentPanel = 2131297508;
}
