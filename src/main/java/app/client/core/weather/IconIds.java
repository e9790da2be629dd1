package app.client.core.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class IconIds {
    public static final int defaultIcon = 2131232029;
}
