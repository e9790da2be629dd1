package app.feature.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ThemeIds {
    public static final int TRANSPARENT = 2131756139;
    public static final int DEFAULT = 2131756140;
}
