package app.core.sdk;

import app.core.sdk.prefs.PrefsManager;

// The SDK's core: once PrefsMigrator has brought the stored state up to date, syncState writes it to disk at once,
// so that the app's other processes read the same state.
public final class SdkCore {
    public static void syncState() {
        PrefsManager.prefs().edit().commit();
    }
}
