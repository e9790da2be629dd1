package app.main.feature.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class TabIcons {
    public static final int firstSelected = 2131232030;
    public static final int firstUnselected = 2131232031;
    public static final int secondSelected = 2131232032;
    public static final int secondUnselected = 2131232033;
}
