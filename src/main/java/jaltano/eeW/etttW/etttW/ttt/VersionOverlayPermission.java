package jaltano.eeW.etttW.etttW.ttt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.sdk.device.util.GrantState;
import app.sdk.device.util.EventLogger;
import app.sdk.device.util.RomHelper;
import app.module.core.support.StringDecoder;

public final class VersionOverlayPermission extends OverlayPermissionBase {
    public static double getRomVersion() {
        String version = "";
        try {
            version = RomHelper.getPropValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            version = version.substring(version.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1);
            return Double.parseDouble(version);
        } catch (Exception e) {
            e.printStackTrace();
            return 4d;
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
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + activity.getPackageName()));
        } else {
            intent.setComponent(new ComponentName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getRomVersion() == 3.1
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})
            ));
        }

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            intent.setComponent(new ComponentName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
            try {
                activity.startActivity(intent);
            } catch (Exception e1) {
                intent.setComponent(new ComponentName(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ));
                try {
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    EventLogger.logWithThreeParams(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MODEL, Build.VERSION.RELEASE);
                    startFallback(activity, intent);
                }
            }
        }
        return true;
    }
}
