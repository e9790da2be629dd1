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

    // the permissions the device location needs
    public static final String[] LOCATION_PERMISSIONS = {
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};

    public static class Helper {

        public static boolean isLocationEnabled(Context context) {
            return LocationCheck.isLocationEnabled(context);
        }

        public static int dpToPx(Context context, float dp) {
            return dip2px(context, dp);
        }
    }

    public static class DisplayUnits {

        public static int dpToPx(Context context, float dp) {
            return dip2px(context, dp);
        }
    }

    public static class DeviceUtils {

        public static boolean isGranted(android.app.Activity activity) {
            return hasAllPermissions(activity, LOCATION_PERMISSIONS);
        }

        public static int dpToPx(Context context, float dp) {
            return dip2px(context, dp);
        }
    }

    public static class PermissionRequester {

        // Opens the system location switch; the screen hears back with request code 4.
        public static void requestLocation(android.app.Activity activity) {
            activity.startActivityForResult(new android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 4);
        }
    }

    public static class PermissionChecks {

        // Opens the app's page in the system settings, where its permissions are switched.
        public static void openSettings(android.app.Activity activity) {
            activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", activity.getPackageName(), null)));
        }

        // Asks for the location permissions; the answer comes back with request code 3.
        public static void requestPermissions(android.app.Activity activity) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 3);
        }

        public static boolean hasAllPermissions(Context context, String... permissions) {
            return PermissionUtil.hasAllPermissions(context, permissions);
        }

        public static boolean isAllGranted(int... grantResults) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return grantResults.length > 0;
        }

        public static boolean shouldShowRationale(androidx.fragment.app.Fragment fragment, String... permissions) {
            for (String permission : permissions) {
                if (fragment.shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
            }
            return false;
        }
    }
}
