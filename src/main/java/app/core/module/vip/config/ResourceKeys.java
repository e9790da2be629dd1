package app.core.module.vip.config;

import vendor.config.remote.Reporter;

// Remote-config values of the VIP screens (the goods pick screen and the goods confirm dialog): the title and the
// size (sp) its text is shown at. With no remote config the defaults hold.
public final class ResourceKeys {

    public static final class Text {
        public static final String KEY_TITLE = "vip_title";
        public static final String KEY_TEXT_SIZE = "vip_title_text_size";
        public static final int DEFAULT_TEXT_SIZE = 16;

        public static int getTextSize() {
            return Reporter.instance.getInt(KEY_TEXT_SIZE, DEFAULT_TEXT_SIZE);
        }

        public static String getTitle() {
            return Reporter.instance.getConfigValue(KEY_TITLE, "");
        }
    }
}
