package sdk.stats.core.util;

import app.module.core.support.StringDecoder;

import android.content.Context;

import sdk.base.core.net.NetworkUtil;
import sdk.base.core.util.HashUtil;

public class IdUtil {
    public static String generateId(Context context) {
        return HashUtil.hashStringHex(StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis());
    }

    public static int getNetworkType(Context context) {
        return NetworkUtil.getNetworkClass(context);
    }
}
