package Wet.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.module.core.support.StringDecoder;

/**
 * Shared preferences wrapper
 */
public final class PrefsHelper {

    public static String getStringPref(Context context, String key) {
        SharedPreferences shp = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        return shp.getString(key, null);
    }

    /**
     * Saves the key and its version; when the version changes, the old pair is kept as the previous one.
     * Returns whether anything was written.
     */
    public static boolean updateIfChanged(Context context, String key, int version) {
        // Try to load old data
        boolean keyWasSaved = false;
        SharedPreferences shp = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shp.edit();
        String oldKey = shp.getString(StringDecoder.decode(new byte[0], new byte[0]), null);

        if (TextUtils.isEmpty(oldKey)) {
            // Save passed key, write only current
            editor.putString(StringDecoder.decode(new byte[0], new byte[0]), key);
            editor.putInt(StringDecoder.decode(new byte[0], new byte[0]), version);
            keyWasSaved = true;
        } else {
            // Read old version and rewrite all fields
            int oldVersion = shp.getInt(StringDecoder.decode(new byte[0], new byte[0]), -1);

            if ((version != oldVersion)) {
                editor.putString(StringDecoder.decode(new byte[0], new byte[0]), key);
                editor.putInt(StringDecoder.decode(new byte[0], new byte[0]), version);

                editor.putString(StringDecoder.decode(new byte[0], new byte[0]), oldKey);
                editor.putInt(StringDecoder.decode(new byte[0], new byte[0]), oldVersion);
                keyWasSaved = true;
            }
        }
        editor.apply();
        return keyWasSaved;
    }

    /**
     * Removes the saved key
     */
    public static void clearKey(Context context) {
        SharedPreferences shp = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        shp.edit().remove(StringDecoder.decode(new byte[0], new byte[0])).apply();
    }

    /**
     * Always returns true
     */
    public static boolean isAllowed(Context c) {
        return true;
    }

    public static long getTimestamp(Context context) {
        return getLongPref(context, StringDecoder.decode(new byte[0], new byte[0]), 0);
    }

    public static void saveLong(Context context, long newValue) {
        context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE)
                .edit()
                .putLong(StringDecoder.decode(new byte[0], new byte[0]), newValue)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void setBooleanPref(Context c, boolean newValue) {
        c.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE)
                .edit()
                .putBoolean(StringDecoder.decode(new byte[0], new byte[0]), newValue)
                .commit();
    }

    public static void incrementCounter(Context context) {
        SharedPreferences security = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        int counter = security.getInt(StringDecoder.decode(new byte[0], new byte[0]), 0) + 1;
        security.edit().putInt(StringDecoder.decode(new byte[0], new byte[0]), counter).apply();
    }

    public static int getCounter(Context context) {
        SharedPreferences security = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        return security.getInt(StringDecoder.decode(new byte[0], new byte[0]), 0);
    }

    public static void putIntPref(Context context, String key, int value) {
        context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void putLongPref(Context context, String key, long value) {
        context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    @SuppressLint("ApplySharedPref")
    public static void commitLongSync(Context context, long value) {
        context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE).edit().putLong(StringDecoder.decode(new byte[0], new byte[0]), value).commit();
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
