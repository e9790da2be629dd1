package permission.guide.lib.core;

import android.app.Activity;
import android.content.Context;

import app.sdk.device.util.BaseStrategy;
import app.sdk.device.util.GrantState;
import jaltano.eeW.etttW.etttW.ttt.OverlayPermissionBase;

// The overlay (draw over other apps) permission as a strategy: checks and asks through the system's own way for it
// (one of the overlay permission classes) and reports where its last request stands.
public class OemStrategy extends BaseStrategy {
    public final OverlayPermissionBase permission;

    public OemStrategy(OverlayPermissionBase permission) {
        this.permission = permission;
    }

    @Override
    public boolean requestPermission(Activity activity) {
        return permission.requestPermission(activity);
    }

    @Override
    public boolean hasPermission(Context context, String name) {
        return permission.canDraw(context);
    }

    public GrantState getState() {
        return permission.getState();
    }
}
