package app.client.core.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Ids {
    public static final int header_container = 2131297467;
    public static final int header_text = 2131297835;
    public static final int primary_icon = 2131297836;
    public static final int secondary_icon = 2131297837;
    public static final int tertiary_icon = 2131297838;
    public static final int status_icon = 2131297839;
    public static final int info_container = 2131297840;
    public static final int info_title = 2131297841;
    public static final int info_subtitle = 2131297842;
    public static final int info_value = 2131297843;
    public static final int details_container = 2131297844;
    public static final int summary_container = 2131297845;
    public static final int summary_title = 2131297846;
    public static final int summary_value = 2131297847;
    public static final int content = 2131297600;
    public static final int footer_container = 2131297848;
    public static final int footer_text = 2131297492;
    public static final int extra_container = 2131297849;
    public static final int extra_text = 2131297477;
    public static final int main_layout = 2131297850;
    public static final int caption_text = 2131297851;
    public static final int note_text = 2131297852;
    public static final int bottom_text = 2131297853;
    public static final int logo_title = 2131297854;
    public static final int logo_image = 2131297855;
    public static final int logo_subtitle = 2131297856;
    public static final int description_text = 2131297476;
    public static final int link_text = 2131297857;
    public static final int legal_text = 2131297858;
    public static final int hint_text = 2131297495;
    public static final int preview_header = 2131297859;
    public static final int preview_title = 2131297860;
    public static final int preview_info_container = 2131297861;
    public static final int preview_info_text = 2131297862;
    public static final int primary_card = 2131297863;
    public static final int primary_card_text = 2131297864;
    public static final int primary_card_image = 2131297865;
    public static final int secondary_card = 2131297866;
    public static final int secondary_card_text = 2131297867;
    public static final int secondary_card_image = 2131297868;
    public static final int tertiary_card = 2131297869;
    public static final int options_container = 2131297870;
    public static final int options_text = 2131297871;
    public static final int actions_container = 2131297457;
    public static final int actions_title = 2131297872;
    public static final int actions_subtitle = 2131297873;
    public static final int actions_image = 2131297874;
    public static final int actions_text = 2131297875;
    public static final int bottom_container = 2131297876;
    public static final int bottom_title = 2131297877;
    public static final int bottom_subtitle = 2131297878;
    public static final int bottom_note = 2131297879;
}
