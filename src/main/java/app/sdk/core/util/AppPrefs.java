package app.sdk.core.util;

import android.content.Context;

// The app's own preference file of the SDK: the device id the app has stored there ("" when none).
public final class AppPrefs {
    private static final String PREFS_NAME = "app_sdk_prefs";
    private static final String KEY_DEVICE_ID = "device_id";

    private AppPrefs() {
    }

    public static String readStoredId(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_DEVICE_ID, "");
    }
}
