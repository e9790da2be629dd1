package app.sdk.core.feature;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int closeButton = 2131297507;
    public static final int messageText = 2131297382;
}
