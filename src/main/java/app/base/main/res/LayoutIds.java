package app.base.main.res;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int recyclerPage = 2131493517;
    public static final int searchBar = 2131493518;
    public static final int userItem = 2131493519;
}
