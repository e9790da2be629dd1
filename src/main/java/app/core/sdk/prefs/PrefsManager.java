package app.core.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import runtime.app.context.AppContext;
import turW.eee.Wu.MultiProcessPrefs;

// The SDK's own store (one preference file that every process of the app reads): the ids, the user data, the recent
// items, the package list and the counters that PrefsMigrator moves here from the legacy files and keeps up to date;
// IdCache compares the stored id with the channel.
public final class PrefsManager {
    private static final String PREFS_NAME = "sdk_state";
    private static final String KEY_USER_DATA = "user_data";
    private static final String KEY_PRIMARY_ID = "primary_id";
    private static final String KEY_ALT_ID = "alt_id";
    private static final String KEY_STORED_ID = "stored_id";
    private static final String KEY_RECENT = "recent_items";
    private static final String KEY_ENTRY_NAME = "entry_name";
    private static final String KEY_ENTRY_TIME = "entry_time";
    private static final String KEY_ENTRY_VALUE = "entry_value";
    private static final String KEY_PACKAGES = "package_list";
    private static final String KEY_PLUGIN_INFO = "plugin_info";
    private static final String KEY_UPGRADED = "upgraded";
    private static final String KEY_STATUS = "status";
    private static final String SEPARATOR = ",";

    // The preference file; SdkCore.syncState writes it to disk for the other processes.
    public static SharedPreferences prefs() {
        return MultiProcessPrefs.getPrefs(AppContext.getContext2(), PREFS_NAME);
    }

    public static long getLongValue(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static long readInt(String key, long def) {
        Object value = prefs().getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean containsKey(String key) {
        return prefs().contains(key);
    }

    public static void setUserData(String data) {
        putString(KEY_USER_DATA, data);
    }

    // The primary id; an empty one is not stored.
    public static void putNonEmpty(String id) {
        if (!TextUtils.isEmpty(id)) {
            putString(KEY_PRIMARY_ID, id);
        }
    }

    // Whether a primary id is stored.
    public static boolean isAltStored() {
        return !TextUtils.isEmpty(prefs().getString(KEY_PRIMARY_ID, ""));
    }

    // The alternative id is kept only while none is stored.
    public static boolean shouldPersistAlt() {
        return TextUtils.isEmpty(getFallbackValue());
    }

    // The alternative id; an empty one is not stored.
    public static void putIfNotEmpty(String id) {
        if (!TextUtils.isEmpty(id)) {
            putString(KEY_ALT_ID, id);
        }
    }

    public static String getStoredId() {
        return prefs().getString(KEY_STORED_ID, "");
    }

    // The stored id (the channel until an id replaces it); null is stored as "".
    public static void putSafe(String id) {
        putString(KEY_STORED_ID, id == null ? "" : id);
    }

    // The primary id, or the alternative one when there is no primary id.
    public static String getValueWithFallback() {
        String primary = prefs().getString(KEY_PRIMARY_ID, "");
        return TextUtils.isEmpty(primary) ? getFallbackValue() : primary;
    }

    public static String getFallbackValue() {
        return prefs().getString(KEY_ALT_ID, "");
    }

    // Adds an item to the recent items, once each, in the order they came.
    public static void addRecentItem(String item) {
        if (TextUtils.isEmpty(item)) {
            return;
        }
        Set<String> items = new LinkedHashSet<>();
        String stored = prefs().getString(KEY_RECENT, "");
        if (!TextUtils.isEmpty(stored)) {
            for (String s : stored.split(SEPARATOR)) {
                items.add(s);
            }
        }
        items.add(item);
        putString(KEY_RECENT, TextUtils.join(SEPARATOR, items));
    }

    public static void saveEntry(String name, long timestamp, long value) {
        prefs().edit().putString(KEY_ENTRY_NAME, name).putLong(KEY_ENTRY_TIME, timestamp)
                .putLong(KEY_ENTRY_VALUE, value).apply();
    }

    public static void putStringList(List<String> values) {
        prefs().edit().putStringSet(KEY_PACKAGES, new LinkedHashSet<>(values)).apply();
    }

    // The names of the packages installed on the device.
    public static List<String> getInstalledPackages() {
        List<String> names = new ArrayList<>();
        Context context = AppContext.getContext2();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    public static void setPluginInfo(String info) {
        putString(KEY_PLUGIN_INFO, info);
    }

    public static void setUpgraded(boolean upgraded) {
        prefs().edit().putBoolean(KEY_UPGRADED, upgraded).apply();
    }

    // The status kept for the remote config: 1 or 0 when one is kept, -1 when none is.
    public static int getStoredStatus() {
        return prefs().getInt(KEY_STATUS, -1);
    }
}
