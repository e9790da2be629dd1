package app.main.module.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int confirmButton = 2131297642;
    public static final int skipButton = 2131297643;
}
