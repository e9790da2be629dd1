package trade.cleanup.matrices.main.utils;

import android.content.Context;

import StringDecoder.core.main.weather.util.SecurePrefs;

/**
 * Named preference entries, kept through SecurePrefs.
 */
public final class SharedPreferencesUtil {

    public static final Companion Companion = new Companion();

    public static final class Key {
        // date of the almanac last fetched
        public static final String WEATHER_ALMANAC_DATE = "weather_almanac_date";
    }

    public static final class Companion {

        public String getString(Context context, String key, String defaultValue) {
            return SecurePrefs.getString(context, key, defaultValue);
        }

        public void putString(Context context, String key, String value) {
            SecurePrefs.setString(context, key, value);
        }
    }
}
