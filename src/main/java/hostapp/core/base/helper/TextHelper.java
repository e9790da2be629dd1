package hostapp.core.base.helper;

import android.content.Context;

/**
 * Resolves a text key to the app's string resource of that name; a key without a resource is its own text.
 */
public final class TextHelper {

    public static String resolve(Context context, String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }
}
