/*
 * Thin static entry points that forward to ToastCompat, plus Defaults variants that fill in an
 * omitted length from a bit mask.
 */
package StringDecoder.core.common.base.util;

import android.content.Context;

public final class ToastUtils {

    public ToastUtils() {
        super();
    }

    // 未传入 length 时使用 0
    public static void showToastDefaults(Context context, String message, int length, int mask, Object obj) {
        // Bit 4 of mask means length was omitted and becomes 0: mask 4 with length 1 passes 0,
        // while mask 0 passes 1.
        showToast(context, message, (mask & 4) != 0 ? 0 : length);
    }

    // 未传入 length 时使用 0
    public static void showToastResIdDefaults(Context context, int resId, int length, int mask, Object obj) {
        // Same mask rule as showToastDefaults, applied to a string resource id.
        showToastResId(context, resId, (mask & 4) != 0 ? 0 : length);
    }

    public static final void showToast(Context context, String message, int length) {
        ToastCompat.showToast(context, message, length);
    }

    public static final void showToastResId(Context context, int resId, int length) {
        ToastCompat.showToastResId(context, resId, length);
    }
}
