package app.main.common.module.settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock checks for the icon choice in ResultResolver: times are "HH:mm" texts, as the weather data's sunrise and
 * sunset are.
 */
public final class SettingsCheck {

    /** The time now, as "HH:mm". */
    public static String defaultValue() {
        return new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date());
    }

    /** Whether time {@code later} is at or after time {@code earlier}; a missing time never matches. */
    public static boolean matches(String later, String earlier) {
        return later != null && earlier != null && later.compareTo(earlier) >= 0;
    }
}
