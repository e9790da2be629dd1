// Stands for utilcode's ColorUtils (com.blankj.utilcode.util.ColorUtils) under the renamed name the code
// uses; hands on to the real helper.
package jaltano.Wu.etttW.etttW;

import com.blankj.utilcode.util.ColorUtils;

public final class teWi_2 {
    private teWi_2() {
    }

    // getColor(int): a color resource
    public static int etttW(int colorResId) {
        return ColorUtils.getColor(colorResId);
    }
}
