// Stands for blankj utilcode's ColorUtils (renamed): hands on to the real class.
package core.util.common.res;

import com.blankj.utilcode.util.ColorUtils;

public final class ResColors {
    public static int getColor(int id) {
        return ColorUtils.getColor(id);
    }
}
