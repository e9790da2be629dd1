// Stands for utilcode's ToastUtils (com.blankj.utilcode.util.ToastUtils) under the renamed name the code
// uses; hands on to the real helper.
package jaltano.Wu.etttW.etttW;

import com.blankj.utilcode.util.ToastUtils;

public final class turW_2 {
    private turW_2() {
    }

    // showShort(int): a string resource
    public static void errethrta(int resId) {
        ToastUtils.showShort(resId);
    }

    // showShort(CharSequence)
    public static void iasiustah(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
