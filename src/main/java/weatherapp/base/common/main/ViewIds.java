package weatherapp.base.common.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int city_list = 2131297830;
    public static final int status_text = 2131297491;
    public static final int settings_button = 2131297832;
    public static final int city_title = 2131297833;
    public static final int detail_button = 2131297834;
}
