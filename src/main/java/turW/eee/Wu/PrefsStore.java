/*
 * Wraps private-mode SharedPreferences in static helpers that take a context and a file name,
 * reopen the file through getPrefs on every call, and read or write one typed value. Single-value
 * writes end with apply, which updates memory at once and saves to disk in the background.
 * putAllStrings and putBundle end with commit, which writes synchronously. The typed getters
 * return the caller's default when the key is absent, while getStringSet2 returns null. PrefsStub
 * calls these helpers on behalf of other processes.
 */
package turW.eee.Wu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class PrefsStore {
    public static boolean getBoolean3(Context context, String prefsName, String key, boolean defaultValue) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.getBoolean(key, defaultValue);
    }
    
    /**
     * Uses the application context when there is one and the passed context otherwise; unlike
     * MultiProcessPrefs, the mode here is plain MODE_PRIVATE.
     */
    public static final SharedPreferences getPrefs(Context context, String prefsName) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        return appContext.getSharedPreferences(
                prefsName, Context.MODE_PRIVATE
        );
    }

    public static void putBoolean2(Context context, String prefsName, String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * clear removes every key in the file in one edit, and the removal is saved asynchronously by
     * apply.
     */
    public static void clearPrefs(Context context, String prefsName) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * A null set is stored as null, which SharedPreferences treats as removing the key.
     */
    public static void putStringSet(Context context, String prefsName, String key, Set<String> values) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

    /**
     * All entries go through one editor, so they are saved together; a null value removes its key,
     * and an empty map commits no change.
     */
    public static void putAllStrings(Context context, String prefsName, Map<String, String> values) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        for (String key : values.keySet()) {
            editor.putString(key, values.get(key));
        }
        // commit blocks until the write reaches disk, and its boolean result is not passed back to
        // the caller.
        editor.commit();
    }

    public static void putLong(Context context, String prefsName, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Returns null rather than an empty set when the key is missing.
     */
    public static Set<String> getStringSet2(Context context, String prefsName, String key) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.getStringSet(key, null);
    }

    public static String getString4(Context context, String prefsName, String key, String defaultValue) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.getString(key, defaultValue);
    }

    /**
     * The framework documents the returned map as not to be modified by the caller.
     */
    public static Map<String, ?> getAll(Context context, String prefsName) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.getAll();
    }

    public static boolean containsKey(Context context, String prefsName, String key) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.contains(key);
    }

    public static float getFloat2(Context context, String prefsName, String key, float defaultValue) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.getFloat(key, defaultValue);
    }

    public static long getLong3(Context context, String prefsName, String key, long defaultValue) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.getLong(key, defaultValue);
    }

    public static void putString(Context context, String prefsName, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void remove(Context context, String prefsName, String key) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.remove(key);
        editor.apply();
    }

    public static int getInt2(Context context, String prefsName, String key, int defaultValue) {
        SharedPreferences prefs = getPrefs(context, prefsName);
        return prefs.getInt(key, defaultValue);
    }

    /**
     * Copies only int, String, long, float and boolean values, and skips any other type, including
     * null, without notice. For example, a bundle holding "a" = 1 and "b" = 2.5 as a double writes
     * only "a", since a Double matches none of the branches.
     */
    public static void putBundle(Context context, String prefsName, Bundle bundle) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            Object value = bundle.get(key);
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
        }
        // One synchronous commit covers every copied key.
        editor.commit();
    }

    public static void putInt(Context context, String prefsName, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putFloat(Context context, String prefsName, String key, float value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putFloat(key, value);
        editor.apply();
    }
}
