/*
 * Reads facts about the app's own package from the package manager: install and update times,
 * label and signature bytes, plus the device model. A failed package lookup returns false, null or
 * 0 instead of throwing.
 */
package sdk.stats.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

public class PackageUtil {
    public static boolean isNeverUpdated(Context context) {
        boolean neverUpdated = false;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Equal first-install and last-update times mean the app has not been updated since it
            // was installed; a failed lookup gives false.
            if (info.firstInstallTime == info.lastUpdateTime) {
                neverUpdated = true;
            }
            return neverUpdated;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // the label as the package manager reads it: a resource or a plain string; null without package info
    public static String getAppLabel(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? null : String.valueOf(context.getPackageManager().getApplicationLabel(info.applicationInfo));
    }

    public static byte[] getSignatureHead(Context context) {
        try {
            byte[] head = new byte[16];
            // Flag 64 asks for signatures. The first signature must hold at least 16 bytes,
            // because only NameNotFoundException is caught here.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            if (signatures == null) {
                return null;
            }
            System.arraycopy(signatures[0].toByteArray(), 0, head, 0, 16);
            return head;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static long getFirstInstallTime(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        // Gives 0 when the package info could not be read.
        return packageInfo != null ? packageInfo.firstInstallTime : 0L;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Any exception from the lookup becomes null, which getAppLabel and
            // getFirstInstallTime then handle.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
            return null;
        }
    }
}
