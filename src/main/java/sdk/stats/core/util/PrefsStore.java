/*
 * Thin wrapper over two SharedPreferences files, both obtained through PrefsProvider with the
 * AppRuntime context. One file's name carries the channel prefix (prefsName); the other, called
 * the default file here, has a fixed decoded name. Each put method opens a fresh editor, writes
 * one value and calls apply, and each getter reads straight from the file object. getLong2 is the
 * long getter for the prefixed file.
 */
package sdk.stats.core.util;

import android.content.SharedPreferences;

import app.module.core.support.StringDecoder;
import sdk.common.base.prefs.PrefsProvider;

public class PrefsStore {
    /**
     * Built once at class load from the channel prefix.
     */
    public static final String prefsName = ChannelUtil.getChannelPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static SharedPreferences getPrefs() {
        return PrefsProvider.getPreferences(lib.common.runtime.AppRuntime.getContext(), prefsName);
    }

    public static SharedPreferences getDefaultPrefs() {
        // The default file's name is decoded again on every call.
        return PrefsProvider.getPreferences(lib.common.runtime.AppRuntime.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a new editor each time; its changes take effect only when the caller applies or
     * commits it.
     */
    public static SharedPreferences.Editor getPrefsEditor() {
        return PrefsProvider.getPreferences(lib.common.runtime.AppRuntime.getContext(), prefsName).edit();
    }

    public static SharedPreferences.Editor getDefaultEditor() {
        return PrefsProvider.getPreferences(lib.common.runtime.AppRuntime.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).edit();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefsEditor();
        editor.putBoolean(key, value);
        // apply writes to disk asynchronously and reports no failure to the caller.
        editor.apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefsEditor();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPrefsEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Getters return def when the key is absent. SharedPreferences throws ClassCastException when
     * the stored value has another type.
     */
    public static boolean getBoolean(String key, boolean def) {
        return getPrefs().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return getPrefs().getInt(key, def);
    }

    public static long getLong2(String key, long def) {
        return getPrefs().getLong(key, def);
    }

    public static void putDefaultBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getDefaultEditor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putDefaultLong(String key, long value) {
        SharedPreferences.Editor editor = getDefaultEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Writes only into the given editor, which may belong to either file; the caller must apply or
     * commit it, which lets several writes be batched.
     */
    public static void putIntNoCommit(String key, int value, SharedPreferences.Editor editor) {
        editor.putInt(key, value);
    }

    public static boolean getDefaultBoolean(String key, boolean def) {
        return getDefaultPrefs().getBoolean(key, def);
    }

    public static long getDefaultLong(String key, long def) {
        return getDefaultPrefs().getLong(key, def);
    }
}
