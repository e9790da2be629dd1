package com.chaos.engine.js;

public final class R {
    public static final class attr {
        public static final int font = 0x7f0401e5;
        public static final int fontProviderAuthority = 0x7f0401e7;
        public static final int fontProviderCerts = 0x7f0401e8;
        public static final int fontProviderFetchStrategy = 0x7f0401e9;
        public static final int fontProviderFetchTimeout = 0x7f0401ea;
        public static final int fontProviderPackage = 0x7f0401eb;
        public static final int fontProviderQuery = 0x7f0401ec;
        public static final int fontStyle = 0x7f0401ee;
        public static final int fontWeight = 0x7f0401f0;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f0603b6;
        public static final int notification_icon_bg_color = 0x7f0603b7;
        public static final int ripple_material_light = 0x7f0603f5;
        public static final int secondary_text_default_material_light = 0x7f0603f7;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f0703f6;
        public static final int compat_button_inset_vertical_material = 0x7f0703f7;
        public static final int compat_button_padding_horizontal_material = 0x7f0703f8;
        public static final int compat_button_padding_vertical_material = 0x7f0703f9;
        public static final int compat_control_corner_material = 0x7f0703fa;
        public static final int notification_action_icon_size = 0x7f0705c6;
        public static final int notification_action_text_size = 0x7f0705c7;
        public static final int notification_big_circle_margin = 0x7f0705c8;
        public static final int notification_content_margin_start = 0x7f0705c9;
        public static final int notification_large_icon_height = 0x7f0705ca;
        public static final int notification_large_icon_width = 0x7f0705cb;
        public static final int notification_main_column_padding_top = 0x7f0705cc;
        public static final int notification_media_narrow_margin = 0x7f0705cd;
        public static final int notification_right_icon_size = 0x7f0705ce;
        public static final int notification_right_side_padding_top = 0x7f0705cf;
        public static final int notification_small_icon_background_padding = 0x7f0705d0;
        public static final int notification_small_icon_size_as_large = 0x7f0705d1;
        public static final int notification_subtext_size = 0x7f0705d2;
        public static final int notification_top_pad = 0x7f0705d3;
        public static final int notification_top_pad_large_text = 0x7f0705d4;
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f080380;
        public static final int notification_bg = 0x7f080381;
        public static final int notification_bg_low = 0x7f080382;
        public static final int notification_bg_low_normal = 0x7f080383;
        public static final int notification_bg_low_pressed = 0x7f080384;
        public static final int notification_bg_normal = 0x7f080385;
        public static final int notification_bg_normal_pressed = 0x7f080386;
        public static final int notification_icon_background = 0x7f080387;
        public static final int notification_template_icon_bg = 0x7f080388;
        public static final int notification_template_icon_low_bg = 0x7f080389;
        public static final int notification_tile_bg = 0x7f08038a;
        public static final int notify_panel_notification_icon_bg = 0x7f08038b;
    }

    public static final class id {
        public static final int action_container = 0x7f090044;
        public static final int action_divider = 0x7f090046;
        public static final int action_image = 0x7f090047;
        public static final int action_text = 0x7f09004d;
        public static final int actions = 0x7f09004e;
        public static final int async = 0x7f090065;
        public static final int blocking = 0x7f09008c;
        public static final int chronometer = 0x7f0900b1;
        public static final int forever = 0x7f090149;
        public static final int icon = 0x7f09017a;
        public static final int icon_group = 0x7f09017c;
        public static final int info = 0x7f090195;
        public static final int italic = 0x7f090199;
        public static final int line1 = 0x7f0901fe;
        public static final int line3 = 0x7f0901ff;
        public static final int normal = 0x7f0902b3;
        public static final int notification_background = 0x7f0902b5;
        public static final int notification_main_column = 0x7f0902b6;
        public static final int notification_main_column_container = 0x7f0902b7;
        public static final int right_icon = 0x7f090301;
        public static final int right_side = 0x7f090302;
        public static final int text = 0x7f09037c;
        public static final int text2 = 0x7f09037d;
        public static final int time = 0x7f09038e;
        public static final int title = 0x7f090390;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a003a;
    }

    public static final class layout {
        public static final int notification_action = 0x7f0c00cb;
        public static final int notification_action_tombstone = 0x7f0c00cc;
        public static final int notification_template_custom_big = 0x7f0c00d3;
        public static final int notification_template_icon_group = 0x7f0c00d4;
        public static final int notification_template_part_chronometer = 0x7f0c00d8;
        public static final int notification_template_part_time = 0x7f0c00d9;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0f0213;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f100203;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f100204;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100206;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f100209;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f10020b;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f100354;
        public static final int Widget_Compat_NotificationActionText = 0x7f100355;
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000006;

        public static final int[] FontFamily = {0x7f0401e7, 0x7f0401e8, 0x7f0401e9,
                0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed};
        public static final int[] FontFamilyFont = {};
    }

    public static final class xml {
        public static final int ind_file_paths = 0x7f120002;
    }
}
