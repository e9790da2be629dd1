package platform.info.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import runtime.app.context.AppContext;

/**
 * What the app knows about its device: the network status, the active network's type name ("" with none).
 */
public final class AppInfo {

    public static String getNetworkStatus() {
        Context context = AppContext.getContext();
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || info.getTypeName() == null ? "" : info.getTypeName();
    }

    private AppInfo() {
    }
}
