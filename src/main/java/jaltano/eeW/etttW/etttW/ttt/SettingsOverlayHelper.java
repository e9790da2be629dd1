package jaltano.eeW.etttW.etttW.ttt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.sdk.device.util.GrantState;
import app.sdk.device.util.EventLogger;
import app.sdk.device.util.PermissionSettings;
import app.sdk.device.util.RomHelper;
import app.module.core.support.StringDecoder;

public final class SettingsOverlayHelper extends OverlayPermissionBase {

    public static int getRomMajorVersion() {
        String version = RomHelper.getPropValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (version != null) {
            try {
                String item = version.substring(1);
                return Integer.parseInt(item);
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    @Override
    public final boolean canDraw(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return isAppOpAllowed(context);
        } else {
            return true;
        }
    }

    @Override
    public final boolean requestPermission(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
        state = GrantState.OVERLAY_SETTINGS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(activity.getPackageName())
                    .toString()));
        } else {
            int majorVersion = getRomMajorVersion();
            if (majorVersion == 5) {
                state = GrantState.APP_SETTINGS;
                PermissionSettings.openAppSettings(activity);
                return true;
            }
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    majorVersion == 8 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            EventLogger.logWithThreeParams(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MODEL, Build.VERSION.RELEASE);
            startFallback(activity, intent);
        }
        return true;
    }
}
