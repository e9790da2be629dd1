// Stands for utilcode's KeyboardUtils (com.blankj.utilcode.util.KeyboardUtils) under the renamed name the
// code uses; hands on to the real helper.
package jaltano.Wu.etttW.etttW;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

public final class eee_2 {
    private eee_2() {
    }

    // hideSoftInput(View)
    public static void WaWuihit(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    // registerSoftInputChangedListener(Activity, OnSoftInputChangedListener)
    public static void calratra(Activity activity, KeyboardUtils.OnSoftInputChangedListener listener) {
        KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }
}
