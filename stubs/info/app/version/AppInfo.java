// Stands for blankj's com.blankj.utilcode.util.AppUtils (renamed to info.app.version.AppInfo).
package info.app.version;

import com.blankj.utilcode.util.AppUtils;

public final class AppInfo {
    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }
}
