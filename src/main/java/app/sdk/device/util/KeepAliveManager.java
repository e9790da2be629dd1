package app.sdk.device.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import jaltano.eeW.etttW.etttW.ttt.ClassOverlayPermission;
import permission.guide.lib.core.OemStrategy;
import runtime.app.context.AppContext;

// The keep-alive permissions of the guide: which strategy checks and asks for each permission key (the overlay
// permission the floating guide needs, the battery optimization exemption, all-files access), and whether one is held.
public final class KeepAliveManager {
    // The permission the floating guide window needs.
    public static final String requiredPermission = Manifest.permission.SYSTEM_ALERT_WINDOW;
    // The key of the keep-alive permission itself: leaving battery optimization.
    public static final String tag = Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;

    public static final Map<String, BaseStrategy> strategies = new HashMap<>();

    static {
        strategies.put(requiredPermission, new OemStrategy(new ClassOverlayPermission()));
        strategies.put(tag, BatteryOptimizationStrategy.INSTANCE);
        strategies.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, ManageStorageStrategy.INSTANCE);
    }

    public static BaseStrategy getStrategy(String key) {
        return strategies.get(key);
    }

    public static BaseStrategy findRequest(String permission) {
        return getStrategy(permission);
    }

    public static boolean isGranted(Context context, String permission) {
        BaseStrategy strategy = getStrategy(permission);
        if (strategy != null) {
            return strategy.hasPermission(context, permission);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Where the keep-alive permission stands: granted, denied, or restricted where this system offers no way to ask.
    public static GrantState getState() {
        if (!getStrategy(tag).isSupported()) {
            return GrantState.RESTRICTED;
        }
        return isGranted(AppContext.getContext(), tag) ? GrantState.GRANTED : GrantState.DENIED;
    }
}
