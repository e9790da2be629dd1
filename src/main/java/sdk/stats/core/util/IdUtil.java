/*
 * Makes a hex hash id from a decoded prefix and the current time in milliseconds, and reports the
 * network class for a context.
 */
package sdk.stats.core.util;

import app.module.core.support.StringDecoder;

import android.content.Context;

import sdk.common.core.net.ConnectivityUtil;
import app.sdk.core.util.HashUtil;

public class IdUtil {
    public static String generateId(Context context) {
        // Two calls within the same millisecond give the same id.
        return HashUtil.hashStringHex(StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis());
    }

    public static int getNetworkType(Context context) {
        return ConnectivityUtil.getNetworkClass(context);
    }
}
