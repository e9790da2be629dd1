package app.core.common.main.weather.resource;

import app.sdk.core.feature.weather.defaults.DefaultTexts;

/**
 * The path prefix of the broadcast's clip names.
 */
public class PathProvider {

    public static String getBasePath() {
        return DefaultTexts.getPrefix();
    }
}
