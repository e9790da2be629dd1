package cleaner.module.core.feature.weather.config;

import app.sdk.core.feature.weather.defaults.DefaultTexts;

/**
 * The path prefix of the broadcast's clip names.
 */
public class CardConfig {

    public static String getKeyPrefix() {
        return DefaultTexts.getPrefix();
    }
}
