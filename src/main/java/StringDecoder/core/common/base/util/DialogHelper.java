/*
 * Shows and dismisses dialogs while tolerating a null dialog, a finishing Activity and any
 * Throwable from the platform call. Each of these cases ends the call silently.
 */
package StringDecoder.core.common.base.util;

import app.module.core.support.StringDecoder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class DialogHelper {
    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 显示弹窗，所属 Activity 正在结束或弹窗已显示时不处理
     */
    public static void show(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // Any Throwable, errors included, is swallowed, so callers get no signal that the dialog
        // did not appear.
        try {
            Context context = dialog.getContext();
            // Only an Activity context is checked for finishing; other Context types go straight
            // on to the showing check.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            // Skipping a dialog that is already showing makes repeated calls have the same effect
            // as one.
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
        } catch (Throwable e) {}
    }

    /**
     * 关闭弹窗
     */
    public static void dismiss(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            // As in show, a finishing Activity makes this call do nothing, so the dialog is not
            // dismissed here.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable e) {}
    }
}
