/*
 * Starts activities from any Context and reports success as a boolean instead of throwing, and
 * looks up system services through the application context.
 */
package app.sdk.core.util;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {
    public static boolean launchActivity(Context context, Intent intent, boolean newTask) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; the flag
        // is added to the caller's own Intent object.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return startActivitySafely(context, intent);
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static Object getSystemServiceSafe(Context context, String serviceName) {
        return context.getApplicationContext().getSystemService(serviceName);
    }
}
