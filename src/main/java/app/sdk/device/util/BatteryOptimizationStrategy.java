package app.sdk.device.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

// Asks to leave battery optimization (the keep-alive permission): the system's request dialog for this app, else the
// list of all apps (where the user has to find this app's entry), else this app's settings page.
public class BatteryOptimizationStrategy extends BaseStrategy {
    public GrantState state = GrantState.NOT_REQUESTED;
    public static final BatteryOptimizationStrategy INSTANCE = new BatteryOptimizationStrategy();

    @Override
    public boolean requestPermission(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            state = GrantState.REQUESTED;
            return true;
        } catch (Exception e) {
        }
        try {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
            state = GrantState.RESTRICTED;
            return true;
        } catch (Exception e) {
        }
        state = GrantState.APP_SETTINGS;
        PermissionSettings.openSettings(activity);
        return true;
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public GrantState getState() {
        return state;
    }
}
