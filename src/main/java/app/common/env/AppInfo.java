package app.common.env;

import android.content.Context;
import android.content.SharedPreferences;

import lib.common.runtime.AppRuntime;
import turW.eee.Wu.MultiProcessPrefs;

// Facts about the running app that the remote config asks: whether this run is the first since install.
public final class AppInfo {
    private static final String PREFS_NAME = "app_launch";
    private static final String LAUNCHED_KEY = "launched";
    private static Boolean firstLaunch;

    // True for the whole run in which the app is started for the first time; the first call marks the install started.
    public static synchronized boolean isFirstLaunch() {
        if (firstLaunch == null) {
            Context context = AppRuntime.getContext();
            if (context == null) {
                return false;
            }
            SharedPreferences prefs = MultiProcessPrefs.getPrefs(context, PREFS_NAME);
            firstLaunch = !prefs.getBoolean(LAUNCHED_KEY, false);
            if (firstLaunch) {
                prefs.edit().putBoolean(LAUNCHED_KEY, true).apply();
            }
        }
        return firstLaunch;
    }
}
