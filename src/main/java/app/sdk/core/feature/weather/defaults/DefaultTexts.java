package app.sdk.core.feature.weather.defaults;

import app.module.core.support.StringDecoder;

/**
 * The clip path prefix the broadcast falls back on, and the default texts of the dated broadcast settings.
 */
public class DefaultTexts {
    public static final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String dayDefault = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String nightDefault = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String alertDefault = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getPrefix() {
        return prefix;
    }

    public static String getDayDefault() {
        return dayDefault;
    }

    public static String getNightDefault() {
        return nightDefault;
    }

    public static String getAlertDefault() {
        return alertDefault;
    }
}
