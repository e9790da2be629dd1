package app.core.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import runtime.app.context.AppContext;
import sdk.common.base.prefs.PrefsProvider;

// The stats SDK's own preference file: the install's ids (a primary id, a fallback id and the id last seen, which
// IdCache compares with the channel) and number settings.
public final class PrefsManager {
    private static final String PREFS_NAME = "sdk_core_prefs";
    private static final String KEY_PRIMARY_ID = "primary_id";
    private static final String KEY_FALLBACK_ID = "fallback_id";
    private static final String KEY_STORED_ID = "stored_id";

    private PrefsManager() {
    }

    private static SharedPreferences prefs() {
        Context context = AppContext.getContext2();
        return PrefsProvider.getPreferences(context, PREFS_NAME);
    }

    public static long readInt(String key, long def) {
        Object value = prefs().getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    // Whether a primary id is stored.
    public static boolean isAltStored() {
        return !TextUtils.isEmpty(prefs().getString(KEY_PRIMARY_ID, ""));
    }

    public static void putNonEmpty(String primaryId) {
        if (!TextUtils.isEmpty(primaryId)) {
            prefs().edit().putString(KEY_PRIMARY_ID, primaryId).apply();
        }
    }

    // The fallback id is kept only while none is stored.
    public static boolean shouldPersistAlt() {
        return TextUtils.isEmpty(prefs().getString(KEY_FALLBACK_ID, ""));
    }

    public static void putIfNotEmpty(String fallbackId) {
        if (!TextUtils.isEmpty(fallbackId)) {
            prefs().edit().putString(KEY_FALLBACK_ID, fallbackId).apply();
        }
    }

    public static String getStoredId() {
        return prefs().getString(KEY_STORED_ID, "");
    }

    public static void putSafe(String id) {
        prefs().edit().putString(KEY_STORED_ID, id == null ? "" : id).apply();
    }
}
