package StringDecoder.core.client.app;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int container_layout = 2131297446;
    public static final int bottom_layout = 2131297447;
    public static final int group_primary = 2131297448;
    public static final int group_secondary = 2131297449;
    public static final int action_image = 2131297450;
    public static final int cover_image = 2131297451;
    public static final int icon_image = 2131297452;
    public static final int play_image = 2131297453;
    public static final int favorite_image = 2131297454;
    public static final int more_image = 2131297455;
    public static final int thumb_image = 2131297456;
    public static final int actions_container = 2131297457;
    public static final int info_layout = 2131297458;
    public static final int stats_layout = 2131297459;
    public static final int extra_layout = 2131297460;
    public static final int media_layout = 2131297461;
    public static final int avatar_image = 2131297462;
    public static final int rating_layout = 2131297463;
    public static final int button_row = 2131297464;
    public static final int divider = 2131297465;
    public static final int badge_image = 2131297466;
    public static final int header_container = 2131297467;
    public static final int left_layout = 2131297468;
    public static final int right_layout = 2131297469;
    public static final int overlay_image = 2131297470;
    public static final int close_image = 2131297471;
    public static final int list_recycler = 2131297472;
    public static final int grid_recycler = 2131297473;
    public static final int title_text = 2131297474;
    public static final int subtitle_text = 2131297475;
    public static final int description_text = 2131297476;
    public static final int extra_text = 2131297477;
    public static final int date_text = 2131297478;
    public static final int time_text = 2131297479;
    public static final int count_text = 2131297480;
    public static final int legacy_title_text = 2131297481;
    public static final int sub_text = 2131297482;
    public static final int likes_text = 2131297483;
    public static final int shares_text = 2131297484;
    public static final int views_text = 2131297485;
    public static final int comments_text = 2131297486;
    public static final int duration_text = 2131297487;
    public static final int author_text = 2131297488;
    public static final int tag_text = 2131297489;
    public static final int shadow_image = 2131297490;
    public static final int status_text = 2131297491;
    public static final int footer_text = 2131297492;
    public static final int info_text = 2131297493;
    public static final int timestamp_text = 2131297494;
    public static final int hint_text = 2131297495;
    public static final int guideline = 2131297496;
    public static final int start_image = 2131297497;
    public static final int end_image = 2131297498;
    public static final int custom_view = 2131297499;
}
