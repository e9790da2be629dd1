package app.feature.sync;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int LABEL_MAIN = 2131297630;
}
