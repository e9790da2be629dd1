package sdk.env;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import runtime.app.context.AppContext;

// The device state the stats SDK holds back in: limited while the user restricts the app's background data.
public final class RuntimeEnv {
    private RuntimeEnv() {
    }

    public static boolean isLimited() {
        Context context = AppContext.getContext2();
        if (context == null || Build.VERSION.SDK_INT < 24) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null
                && manager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
