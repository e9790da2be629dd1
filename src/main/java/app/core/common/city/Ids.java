package app.core.common.city;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Ids {
    public static final int fragmentContainer = 2131297684;
    public static final int backButtonId = 2131296677;
    public static final int clearButtonId = 2131297880;
}
