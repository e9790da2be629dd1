package app.client.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class StringIds {
    public static final int stringThird = app.feature.sync.StringIds.stringThird;
}
