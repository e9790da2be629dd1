package lib.common.runtime;

import android.content.Context;

import sdk.util.device.network.ConnectivityUtil;
import vendor.common.util.AppInfo;

// The running application and whether it has a network.
public final class AppRuntime {
    public static Context getContext() {
        return AppInfo.getContext();
    }

    public static boolean isNetworkAvailable() {
        Context context = getContext();
        return context != null && ConnectivityUtil.isNetworkConnected(context);
    }
}
