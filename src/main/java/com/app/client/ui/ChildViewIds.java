package com.app.client.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ChildViewIds {
    public static final int forecast_header = 2131297723;
    public static final int forecast_banner = 2131297724;
    public static final int forecast_frame = 2131297725;
    public static final int forecast_relative_container = 2131297726;
    public static final int forecast_list = 2131297727;
    public static final int forecast_caption_one = 2131297728;
    public static final int forecast_caption_two = 2131297729;
    public static final int forecast_caption_three = 2131297730;
    public static final int forecast_caption_four = 2131297731;
    public static final int forecast_trend = 2131297732;
    public static final int caption_container = 2131297733;
    public static final int main_image = 2131297734;
    public static final int main_label = 2131297735;
    public static final int card_top_panel = 2131297736;
    public static final int content_panel = 2131297737;
    public static final int card_icon_left = 2131297738;
    public static final int card_icon_right = 2131297739;
    public static final int card_icon_center = 2131297740;
    public static final int card_thumbnail = 2131297741;
    public static final int card_badge = 2131297742;
    public static final int card_body_panel = 2131297743;
    public static final int card_bottom_panel = 2131297744;
    public static final int card_footer_panel = 2131297745;
    public static final int card_title = 2131297746;
    public static final int card_subtitle = 2131297747;
    public static final int card_detail = 2131297748;
    public static final int card_meta = 2131297749;
    public static final int card_extra = 2131297750;
    public static final int card_count = 2131297751;
    public static final int card_description = 2131297752;
    public static final int list_top_panel = 2131297753;
    public static final int list_header_panel = 2131297754;
    public static final int list_middle_panel = 2131297755;
    public static final int list_side_panel = 2131297756;
    public static final int list_inner_panel = 2131297757;
    public static final int list_icon_two = 2131297758;
    public static final int list_icon_three = 2131297759;
    public static final int list_icon_four = 2131297760;
    public static final int list_icon_five = 2131297761;
    public static final int list_icon_six = 2131297762;
    public static final int list_icon_seven = 2131297763;
    public static final int list_icon_eight = 2131297764;
    public static final int list_label_two = 2131297765;
    public static final int list_label_three = 2131297766;
    public static final int list_label_four = 2131297767;
    public static final int list_label_five = 2131297768;
    public static final int list_label_six = 2131297769;
    public static final int list_label_seven = 2131297770;
    public static final int list_label_eight = 2131297771;
    public static final int list_label_nine = 2131297772;
    public static final int list_label_ten = 2131297773;
    public static final int list_label_eleven = 2131297774;
    public static final int list_label_twelve = 2131297775;
    public static final int list_label_thirteen = 2131297776;
    public static final int list_label_fourteen = 2131297777;
    public static final int list_label_fifteen = 2131297778;
    public static final int list_label_sixteen = 2131297779;
    public static final int list_label_seventeen = 2131297780;
    public static final int list_label_eighteen = 2131297781;
}
