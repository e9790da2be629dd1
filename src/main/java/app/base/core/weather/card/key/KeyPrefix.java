package app.base.core.weather.card.key;

import app.sdk.core.feature.weather.defaults.DefaultTexts;

/**
 * The path prefix of the broadcast's clip names.
 */
public class KeyPrefix {

    public static String getPrefix() {
        return DefaultTexts.getPrefix();
    }
}
