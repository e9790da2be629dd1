package sdk.core.lib.monitor.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network a measurement was taken on, for the ping event: the active network's type name as hex digits
 * ("" when there is none).
 */
public class HexEncoder {

    public static String encode(Context context) {
        StringBuilder hex = new StringBuilder();
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.getTypeName() != null) {
                for (byte b : info.getTypeName().getBytes()) {
                    hex.append(String.format("%02x", b & 0xff));
                }
            }
        } catch (Throwable ignored) {
        }
        return hex.toString();
    }
}
