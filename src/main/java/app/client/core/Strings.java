package app.client.core;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Strings {
    public static final int stringSecond = app.feature.sync.StringIds.stringSecond;
}
