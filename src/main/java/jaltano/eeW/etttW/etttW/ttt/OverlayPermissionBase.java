package jaltano.eeW.etttW.etttW.ttt;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;

import app.sdk.device.util.GrantState;
import app.sdk.device.util.EventLogger;
import app.sdk.device.util.PermissionSettings;
import app.module.core.support.StringDecoder;

public abstract class OverlayPermissionBase {
    public GrantState state = GrantState.NOT_REQUESTED;

    public static boolean isAppOpAllowed(Context context) {
        int mode;
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 24 is the app-op code for drawing over other apps
            mode = (Integer) AppOpsManager.class
                    .getDeclaredMethod(new String(Base64.decode(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.DEFAULT)), Integer.TYPE, Integer.TYPE, String.class)
                    .invoke(appOpsManager,
                    24,
                    Binder.getCallingUid(),
                    context.getPackageName());
        } catch (Exception e) {
            EventLogger.logWithThreeParams(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.BRAND + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MODEL,
                    Build.VERSION.RELEASE);
            return true;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public final GrantState getState() {
        return state;
    }

    public abstract boolean canDraw(Context context);

    public abstract boolean requestPermission(Activity activity);

    public final void startFallback(Context context, Intent baseIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            baseIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            baseIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + context.getPackageName()));
        }

        try {
            context.startActivity(baseIntent);
        } catch (Exception e) {
            EventLogger.logWithThreeParams(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.BRAND + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MODEL,
                    Build.VERSION.RELEASE);
            state = GrantState.APP_SETTINGS;
            PermissionSettings.openAppSettings(context);
        }
    }
}
