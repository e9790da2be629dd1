package core.common.support.resources;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int cityTitleId = 2131297782;
    public static final int actionContainerId = 2131297783;
    public static final int locationLineId = 2131297784;
    public static final int statusIconId = 2131297785;
}
