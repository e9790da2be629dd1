package lib.support.core.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Times (and other long values) kept in one named preferences file.
 */
public class BaseTimeStore {
    public final SharedPreferences preferences;

    public BaseTimeStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getLongValue(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
