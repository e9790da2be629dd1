package common.app.env;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import runtime.app.context.AppContext;

// The app's environment settings: switches kept in the app's default preferences.
public final class AppEnv {

    public static Settings getSettings() {
        return new Settings(AppContext.getContext());
    }

    public static final class Settings {
        private final SharedPreferences prefs;

        Settings(Context context) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        public String getString(String key) {
            return prefs.getString(key, "");
        }
    }
}
