// Stands for QMUI's QMUIStatusBarHelper (com.qmuiteam.qmui.util.QMUIStatusBarHelper) under the renamed name
// the code uses; hands on to the real helper.
package jaltano.aWtuhi.etttW.turW;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class jaltano_2 {
    private jaltano_2() {
    }

    // translucent(Activity)
    public static void errethrta(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    // setStatusBarLightMode(Activity)
    public static boolean tieheahs(Activity activity) {
        return QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}
