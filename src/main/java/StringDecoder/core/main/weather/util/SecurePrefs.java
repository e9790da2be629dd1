/*
 * Wraps the RemotePrefs calls for reading and writing string and boolean preferences in one class
 * of static helpers. Each value lives under a key inside a named preferences set. Every read and
 * write funnels into one of four four-argument methods, which reorder the arguments, call
 * RemotePrefs and catch any exception. Shorter overloads fill in the set name with PREFS_NAME,
 * which the static initializer computes once when the class loads. A further set of aliases at the
 * end forwards to those overloads without changing behaviour.
 */
package StringDecoder.core.main.weather.util;

import android.content.Context;

import app.module.core.support.StringDecoder;
import turW.eee.Wu.RemotePrefs;

public class SecurePrefs {
    /**
     * Set name used by every overload that takes no prefsName argument; it is final and assigned
     * only in the static block below, so it is fixed before any method of this class can run.
     */
    public static final String PREFS_NAME;

    static {
        // Only the second decoded value is kept; the other results are discarded.
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Callers pass key before prefsName, but RemotePrefs takes prefsName before key, so the two
     * are swapped on the call; keep that order when adding overloads or values land under the
     * wrong names.
     */
    public static void setBoolean(Context mContext, String key, String prefsName, boolean value) {
        try {
            // Any exception thrown by the store is caught and discarded here, so this method
            // always returns normally and the caller learns nothing about whether the write
            // happened.
            RemotePrefs.putBoolean(mContext, prefsName, key, value);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the stored string or, when RemotePrefs throws, the caller's defaultValue, so a
     * failed read looks the same as a missing key.
     */
    public static String getString(Context mContext, String key, String prefsName, String defaultValue) {
        try {
            // What RemotePrefs itself returns for a missing key is not decided here; only the
            // exception path is mapped to defaultValue.
            return RemotePrefs.getString2(mContext, prefsName, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Fills in PREFS_NAME as the set name; for example getString(ctx, "k", "x") becomes
     * RemotePrefs.getString2(ctx, PREFS_NAME, "k", "x").
     */
    public static String getString(Context mContext, String key, String defaultValue) {
        return getString(mContext, key, PREFS_NAME, defaultValue);
    }

    /**
     * Same defaulting as the string overload: getBoolean(ctx, "k", true) reads key "k" from
     * PREFS_NAME and yields true if the read throws.
     */
    public static boolean getBoolean(Context mContext, String key, boolean defaultValue) {
        return getBoolean(mContext, key, PREFS_NAME, defaultValue);
    }

    /**
     * Mirrors setBoolean: prefsName and key are swapped into RemotePrefs order, and any exception
     * is caught without rethrowing.
     */
    public static void setString(Context mContext, String key, String prefsName, String value) {
        try {
            RemotePrefs.putStringValue(mContext, prefsName, key, value);
        } catch (Exception e) {
        }
    }

    /**
     * Exception path returns defaultValue, so a caller cannot tell a thrown error from a stored
     * value that happens to equal the default.
     */
    public static boolean getBoolean(Context mContext, String key, String prefsName, boolean defaultValue) {
        try {
            return RemotePrefs.getBoolean2(mContext, prefsName, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Writes into PREFS_NAME; pair it with the three-argument getBoolean to read the value back
     * from the same set.
     */
    public static void setBoolean(Context mContext, String key, boolean value) {
        setBoolean(mContext, key, PREFS_NAME, value);
    }

    /**
     * Writes into PREFS_NAME; a value stored through the four-argument form under another set name
     * is not visible through the three-argument getters.
     */
    public static void setString(Context mContext, String key, String value) {
        setString(mContext, key, PREFS_NAME, value);
    }

    // The forms the callers use

    public static String getStoredString(Context mContext, String key, String defaultValue) {
        // Alias for the three-argument getString, so it reads from PREFS_NAME with the same
        // fallback to defaultValue.
        return getString(mContext, key, defaultValue);
    }

    public static void setStoredString(Context mContext, String key, String value) {
        // Alias for the three-argument setString, writing into PREFS_NAME.
        setString(mContext, key, value);
    }

    public static String getStoredStringWithDefault(Context mContext, String key, String prefsName, String defaultValue) {
        // Despite the different name, this behaves exactly like the four-argument getString, with
        // an explicit set name.
        return getString(mContext, key, prefsName, defaultValue);
    }

    public static void putString(Context mContext, String key, String prefsName, String value) {
        // Same as the four-argument setString; the argument order stays key then prefsName.
        setString(mContext, key, prefsName, value);
    }

    public static boolean getFlag(Context mContext, String key, boolean defaultValue) {
        // Boolean alias reading from PREFS_NAME; returns defaultValue if the read throws.
        return getBoolean(mContext, key, defaultValue);
    }

    public static void setFlag(Context mContext, String key, boolean value) {
        // Boolean alias writing into PREFS_NAME, matching getFlag so the two use the same set and
        // key.
        setBoolean(mContext, key, value);
    }
}
