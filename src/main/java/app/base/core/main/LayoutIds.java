package app.base.core.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int itemCityGrid = 2131493514;
    public static final int fragmentCityGrid = 2131493515;
    public static final int dialogLoading = 2131493516;
}
