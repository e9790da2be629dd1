package app.main.feature.assistant;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Ids {
    public static final int container = 2131297607;
}
