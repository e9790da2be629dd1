package app.sdk.device.util;

import android.app.Activity;
import android.content.Context;

// How one permission is checked and asked for on this device.
public abstract class BaseStrategy {
    // Opens the system screen or dialog that grants the permission; true when one was opened.
    public abstract boolean requestPermission(Activity activity);

    public abstract boolean hasPermission(Context context, String permission);

    // Whether the permission has to be asked for at run time on this system.
    public boolean needsRequest() {
        return true;
    }

    // Whether this device offers a way to grant the permission.
    public boolean isSupported() {
        return true;
    }
}
