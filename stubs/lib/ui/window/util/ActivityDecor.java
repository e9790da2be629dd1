// Stands for QMUI's QMUIStatusBarHelper (renamed to lib.ui.window.util.ActivityDecor): setup makes the status bar
// translucent, apply sets its light (dark-text) mode.
package lib.ui.window.util;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class ActivityDecor {
    public static void setup(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    public static boolean apply(Activity activity) {
        return QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}
