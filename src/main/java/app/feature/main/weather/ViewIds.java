package app.feature.main.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int firstTabTitle = 2131297624;
    public static final int secondTabTitle = 2131297625;
    public static final int firstTabIndicator = 2131297626;
    public static final int secondTabIndicator = 2131297627;
    public static final int firstTabGroup = 2131297628;
    public static final int secondTabGroup = 2131297629;
}
