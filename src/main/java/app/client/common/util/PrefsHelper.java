/*
 * Static shortcuts over private-mode SharedPreferences. In each method, the keyStr or key argument
 * passed to getPrefs names the preferences file, and the other key names the entry.
 */
package app.client.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static void putString(String keyStr,  Context context, String key, String value){
        SharedPreferences.Editor editor = PrefsHelper.getEditor(context, keyStr);
        // apply() updates memory at once and writes to disk asynchronously, so write failures
        // never reach the caller.
        editor.putString(key, value).apply();
    }

    public static String getString( String keyStr, Context context, String key, String defaultValue){
        // Returns defaultValue when the entry is absent. A stored value of another type makes
        // getString throw ClassCastException.
        return PrefsHelper.getPrefs(context,keyStr).getString(key, defaultValue);
    }

    public static SharedPreferences getPrefs( Context context, String key){
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static int getInt( String keyStr, Context context, String key, int defaultValue) {
        return PrefsHelper.getPrefs(context, keyStr).getInt(key, defaultValue);
    }

    public static SharedPreferences.Editor getEditor( Context context, String key){
        SharedPreferences prefs = PrefsHelper.getPrefs(context,key);
        return prefs.edit();
    }

    public static String prefsName;
    public static String prefsKey;
}
