/*
 * Opens a named SharedPreferences file in private multi-process mode, using the application
 * context when one exists and the given context otherwise.
 */
package turW.eee.Wu;

import android.content.Context;
import android.content.SharedPreferences;

public final class MultiProcessPrefs {

    public static final SharedPreferences getPrefs(Context context, String name) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        int mode = Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS;
        return appContext.getSharedPreferences(name, mode);
    }
}
