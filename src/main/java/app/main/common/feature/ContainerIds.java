package app.main.common.feature;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ContainerIds {
    public static final int chatContainer = 2131297631;
}
