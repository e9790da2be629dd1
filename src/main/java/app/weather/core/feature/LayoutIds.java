package app.weather.core.feature;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int searchResultItem = 2131493533;
    public static final int searchAssociateFragment = 2131493534;
}
