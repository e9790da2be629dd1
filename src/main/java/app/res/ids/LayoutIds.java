package app.res.ids;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int layoutFirst = app.feature.sync.LayoutIds.layoutFirst;
}
