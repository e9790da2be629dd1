package common.device.id;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

// Ids of this device (its Android id) and of this install (made once per process), sent with pay requests.
public final class DeviceIds {

    private static String installId;

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static synchronized String getInstallId(Context context) {
        if (installId == null) {
            installId = UUID.randomUUID().toString();
        }
        return installId;
    }
}
