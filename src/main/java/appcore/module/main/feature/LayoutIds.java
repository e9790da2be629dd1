package appcore.module.main.feature;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int cityItem = 2131493536;
    public static final int fragmentCityList = 2131493537;
}
