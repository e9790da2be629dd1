package sdk.analytics.core.tracking;

import android.text.TextUtils;

import host.base.env.AppEnv;
import runtime.app.context.AppContext;
import sdk.analytics.core.AppInfo;

// The values of the app's AppInfo that the analytics SDK cannot do without: the app's own value, else the
// install id, the package's version name, or "" for a missing app key.
public final class AppInfoResolver {
    private AppInfoResolver() {
    }

    public static String resolveDeviceId(AppInfo info) {
        String id = info.getDeviceId();
        return TextUtils.isEmpty(id) ? AppEnv.getDeviceToken() : id;
    }

    public static String resolveAppVersion(AppInfo info) {
        String version = info.getAppVersion();
        return TextUtils.isEmpty(version) ? AppContext.getVersionName() : version;
    }

    public static String resolveAppKey(AppInfo info) {
        String key = info.getAppKey();
        return key == null ? "" : key;
    }
}
