package appcore.module.main.feature;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int cityName = 2131297504;
    public static final int recyclerView = 2131297593;
    public static final int indexBar = 2131297703;
    public static final int sectionTitle = 2131297500;
}
