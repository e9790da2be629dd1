package app.sdk.device.util;

import app.module.core.support.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import androidx.core.app.ActivityCompat;

/**
 * Utility methods for permanently-denied permissions
 */
public class PermissionSettings {


    /**
     * Check if a permission may still be requested from the user.
     */

    public static boolean canRequest(Activity activity, String permission) {
        // Return false for null activity
        if (activity == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        // Determine if we should show a rationale
        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        boolean requested = PrefsHelper.getFlag(activity, permission);
        return !requested || showRationale;
    }

    /**
     * Open the App permission settings screen for the current app using the given context.
     */

    public static void openSettings(Context context, String packageName) {
        Intent 應用設定 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        應用設定.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        應用設定.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(String.valueOf(packageName))));
        if (!(context instanceof Activity)) {
            應用設定.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(應用設定);
        } catch (Exception e) {
            應用設定.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName, null));
            try {
                context.startActivity(應用設定);
            } catch (Exception e2) {
                EventLogger.logWithThreeParams(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.BRAND + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MODEL,
                    Build.VERSION.RELEASE
                );
            }
        }
    }

    /**
     * @see #openSettings(Context, String)
     */
    public static void openSettings(Context context) {
        openSettings(context, context.getPackageName());
    }

    // The overlay permission classes' name for opening this app's settings page.
    public static void openAppSettings(Context context) {
        openSettings(context);
    }

}
