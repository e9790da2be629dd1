/*
 * Shows a short-duration toast for an Activity.
 */
package app.client.common.util;

import android.app.Activity;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

/**
 * 弹出Toast的工具类
 *
 */
public final class ToastUtil {

    public static final void showToast(Activity activity, String msg) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 0 is Toast.LENGTH_SHORT. msg is not checked and goes to makeText as given.
        Toast.makeText(activity, msg, 0).show();
    }
}
