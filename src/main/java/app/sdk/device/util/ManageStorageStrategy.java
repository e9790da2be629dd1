/*
 * Handles the all-files storage permission as a shared BaseStrategy singleton. On API 30 and
 * above, requestPermission starts a decoded intent action with this app's package as its data and
 * records REQUESTED. If the API is lower or that launch throws, it opens the general app settings
 * screen instead. hasPermission uses Environment.isExternalStorageManager from API 30, the runtime
 * permission check on API 23 to 29, and reports granted below 23.
 */
package app.sdk.device.util;

import app.module.core.support.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import androidx.core.content.ContextCompat;

/**
 * 管理所有文件的存取权限
 *
 */
public class ManageStorageStrategy extends BaseStrategy {
    /**
     * Starts as NOT_REQUESTED and becomes REQUESTED only after the settings intent launches
     * without throwing; nothing here resets it.
     */
    public GrantState state = GrantState.NOT_REQUESTED;
    public static final ManageStorageStrategy INSTANCE = new ManageStorageStrategy();

    @Override
    public boolean requestPermission(Activity activity) {
        int sdkInit = 30;
        if (Build.VERSION.SDK_INT >= sdkInit) {
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 指定应用
                intent.setData(Uri.parse(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activity.getPackageName()).toString()));
                // The result comes back to the activity's onActivityResult under request code
                // 10002.
                activity.startActivityForResult(intent, 10002);
                state = GrantState.REQUESTED;
                return true;
            } catch (Exception e) {
            }
        }
        // Reached below API 30 or when the launch above throws; the method returns true either
        // way.
        PermissionSettings.openSettings(activity);
        return true;
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        int sDKVerNN = 30;
        int runTime = 23;
        if (Build.VERSION.SDK_INT >= sDKVerNN) {
            return Environment.isExternalStorageManager();
        } else if (Build.VERSION.SDK_INT >= runTime) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Below API 23 permissions are granted at install time, so there is nothing to check.
            return true;
        }
    }

    @Override
    public boolean needsRequest() {
        // For example, API 29 gives true and API 30 gives false.
        return Build.VERSION.SDK_INT < 30;
    }

    public GrantState getState() {
        return state;
    }



}
