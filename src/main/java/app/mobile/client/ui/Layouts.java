package app.mobile.client.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Layouts {
    public static final int imagePager = 2131493600;
    public static final int detail = 2131493619;
    public static final int form = 2131493620;
    public static final int list = 2131493621;
    public static final int tabPager = 2131493622;
    public static final int logo = 2131493623;
    public static final int preview = 2131493624;
    public static final int detail_scroll = 2131493625;
}
