/*
 * Applies a locale to a Resources object by copying its configuration, setting the locale and,
 * above API 17, the layout direction, then writing it back with updateConfiguration. It returns
 * true only when that update ran. A null locale, an empty language, the default locale instance
 * itself or any exception gives false.
 */
package sdk.service.client.core.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.module.core.support.StringDecoder;

public class LocaleUtils {
    // Runs the string decoder once when the class is loaded.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean setLocale(Resources resources, Locale locale) {
        if (locale == null) return false;
        try {
            if (!TextUtils.isEmpty(locale.getLanguage())) {
                // Compares by reference, so an equal but distinct Locale object still triggers an
                // update.
                if (Locale.getDefault() != locale) {
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.locale = locale;
                    if (Build.VERSION.SDK_INT > 17) {
                        configuration.setLayoutDirection(locale);
                    }
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    return true;
                }
            }
        } catch (Exception ex) {
            // ignore
        }
        return false;
    }
}
