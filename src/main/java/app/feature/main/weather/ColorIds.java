package app.feature.main.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ColorIds {
    public static final int tabSelected = 2131100715;
    public static final int tabNormal = 2131100716;
}
