package app.core.base.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ColorRes {
    public static final int lineColor = 2131101424;
    public static final int textColor = 2131101425;
    public static final int badgeColor = 2131101426;
}
