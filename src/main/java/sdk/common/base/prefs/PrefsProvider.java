package sdk.common.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

// The preference files of the stats SDK (sdk.stats.core.util.PrefsStore), private to the app.
public final class PrefsProvider {
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
