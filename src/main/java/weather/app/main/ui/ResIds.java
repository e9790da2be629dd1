package weather.app.main.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ResIds {
    public static final int fragmentContainer = 2131297684;
    public static final int alertItem = 2131493601;
}
