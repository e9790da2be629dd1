// Stands for QMUI's QMUIKeyboardHelper (com.qmuiteam.qmui.util.QMUIKeyboardHelper) under the renamed name
// the code uses; hands on to the real helper.
package jaltano.aWtuhi.etttW.turW;

import android.view.View;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

public final class WaWuihit_2 {
    private WaWuihit_2() {
    }

    // hideKeyboard(View)
    public static boolean etttW(View view) {
        return QMUIKeyboardHelper.hideKeyboard(view);
    }
}
