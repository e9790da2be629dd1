package app.mobile.client.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Layouts {
    public static final int imagePager = 2131493600;
    public static final int detail = 2131493619;
    public static final int form = 2131493620;
}
