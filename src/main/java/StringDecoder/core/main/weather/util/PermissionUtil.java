package StringDecoder.core.main.weather.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

/**
 * Runtime permission checks, the location switch and dp conversion.
 */
public class PermissionUtil {

    /**
     * True when every one of the permissions is granted (always before Android 6).
     */
    public static boolean hasAllPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < 23 || permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Checks {

        public static boolean hasAllPermissions(Context context, String... permissions) {
            return PermissionUtil.hasAllPermissions(context, permissions);
        }
    }

    public static class Permissions {

        public static boolean hasAllPermissions(Context context, String... permissions) {
            return PermissionUtil.hasAllPermissions(context, permissions);
        }
    }

    public static class LocationCheck {

        /**
         * True when the GPS or the network location provider is on.
         */
        public static boolean isLocationEnabled(Context context) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return false;
            }
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }
}
