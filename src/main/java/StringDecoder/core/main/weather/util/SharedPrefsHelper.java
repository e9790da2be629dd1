/*
 * Reads and writes values in one private SharedPreferences file named by prefsName, which is
 * opened again from AppContext.getContext2() on every call. Each write creates an editor, makes
 * one change and passes it to ApplyCompat.apply. That method calls a no-argument Editor method
 * found by reflection when ApplyCompat loads, and otherwise falls back to commit().
 */
package StringDecoder.core.main.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import runtime.app.context.AppContext;
import app.module.core.support.StringDecoder;

public class SharedPrefsHelper {

    public static final String prefsName;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        prefsName = StringDecoder.decode(new byte[]{}, new byte[]{}) ;
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void removeValue(String key) {
        SharedPreferences.Editor editor = AppContext.getContext2().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        ApplyCompat.apply(editor);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = AppContext.getContext2().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        ApplyCompat.apply(editor);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = AppContext.getContext2().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        ApplyCompat.apply(editor);
    }

    /**
     * Returns defaultValue when the key is absent; SharedPreferences throws ClassCastException if
     * the key holds a value that is not a long.
     */
    public static long getLong(String key, long defaultValue) {
        SharedPreferences prefs = AppContext.getContext2().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getLong(key, defaultValue);
    }

    public static class ApplyCompat {

        /**
         * Resolved once when the class loads; null means the lookup failed, and every apply call
         * will then use commit().
         */
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                // getMethod with no parameter types matches only a public method with the decoded
                // name that takes no arguments.
                return SharedPreferences.Editor.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (NoSuchMethodException unused) {
                // fall through
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (InvocationTargetException unused) {
                // fall through
            } catch (IllegalAccessException unused) {
                // fall through
            } catch (IllegalArgumentException unused) {
                // fall through
            }
            // Reached when no method was found or invoking it threw. commit() writes
            // synchronously, and its boolean result is not checked.
            editor.commit();
        }
    }
}
