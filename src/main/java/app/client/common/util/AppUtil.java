/*
 * Singleton helpers for converting units to pixels, checking connectivity and signing request
 * parameters. signRequest passes the map to SignedParams.sign with the key from PayConfig, so the
 * caller's map loses one entry as a side effect.
 */
package app.client.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import app.sdk.core.pay.PayConfig;
import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

import java.util.Map;

public final class AppUtil {

    /**
     * 按系统字体缩放密度换算为像素，四舍五入
     */
    public final int dpToPx(float dp) {
        // Uses the system-wide metrics rather than a Context's, and scaledDensity, which includes
        // the user's font scale. For example, 10 at a scale of 2.625 gives 26.25 + 0.5 = 26.75,
        // which truncates to 26.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) ((dp * displayMetrics.scaledDensity) + 0.5f);
    }


    /**
     * 检测当前网络是否有效
     */
    public final boolean isNetworkAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        // When no network is active, getActiveNetworkInfo returns null and this yields false.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    public final String signRequest(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String signature = null;
        try {
            // Both paths return the same variable, so any exception gives null, for example an
            // empty map whose empty query signBase64 rejects.
            signature = SignedParams.sign(map, PayConfig.INSTANCE.getSignKey());
            return signature;
        } catch (Exception e) {
            return signature;
        }
    }

    public static final AppUtil INSTANCE = new AppUtil();

}
