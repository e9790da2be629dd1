package app.client.sdk;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class StringRes {
    public static final int stringFirst = app.feature.sync.StringIds.stringFirst;
    public static final int stringSecond = app.feature.sync.StringIds.stringSecond;
}
