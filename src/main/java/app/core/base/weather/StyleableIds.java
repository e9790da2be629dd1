package app.core.base.weather;

/**
 * Attribute ids of the trend view's styleable and the index of each attribute in it; each attr
 * number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class StyleableIds {
    public static final int[] trendStyleable = new int[]{2130969349, 2130969350, 2130969351};
    public static final int chartHeight = 0;
    public static final int itemWidth = 1;
    public static final int backgroundColor = 2;
}
