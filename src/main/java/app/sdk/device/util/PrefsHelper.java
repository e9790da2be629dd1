/*
 * Wraps one private SharedPreferences file with typed getters and setters. It adds two key
 * namespaces, made by putting flagPrefix or keyPrefix in front of the caller's key. Every call
 * fetches the preferences again through get, so no Context or instance is held. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background.
 */
package app.sdk.device.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.module.core.support.StringDecoder;

public class PrefsHelper {

    public PrefsHelper() {
    }

    /**
     * Every method opens the same decoded file name in private mode, so all values here share one
     * store.
     */
    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int dft) {
        return get(context).getInt(key, dft);
    }

    public static long getLong(Context context, String key, long dft) {
        return get(context).getLong(key, dft);
    }

    public static boolean getBoolean(Context context, String key, boolean dft) {
        return get(context).getBoolean(key, dft);
    }

    public static void putLong(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static boolean containsKey(Context context, String key) {
        return get(context).contains(key);
    }

    /**
     * setFlag and getFlag use only flagPrefix, while getKeyFlag, putKeyBoolean and hasKey use
     * keyPrefix. A key written under one prefix is not seen through the other.
     */
    public static final String flagPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Flags can only be switched on here. getFlag reads a missing flag as false.
     */
    public static void setFlag(Context context, String key) {
        putBoolean(context, flagPrefix + key, true);
    }

    public static boolean getFlag(Context context, String key) {
        return getBoolean(context, flagPrefix + key, false);
    }

    public static boolean getKeyFlag(Context context, String key) {
        return getBoolean(context, keyPrefix + key, false);
    }

    /**
     * Unlike setFlag this can store false, and hasKey then still reports the key as present.
     */
    public static void putKeyBoolean(Context context, String key, boolean value) {
        putBoolean(context, keyPrefix + key, value);
    }

    public static boolean hasKey(Context context, String key) {
        return containsKey(context, keyPrefix + key);
    }
}
