package weather.app.main.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int tvLocation = 2131297827;
    public static final int tvCode = 2131297828;
    public static final int tvDesc = 2131297829;
}
