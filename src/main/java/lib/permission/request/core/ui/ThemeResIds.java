package lib.permission.request.core.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ThemeResIds {
    public static final int guideView = 2131297808;
    public static final int actionButton = 2131297809;
}
