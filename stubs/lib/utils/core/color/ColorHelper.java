// Stands for blankj's com.blankj.utilcode.util.ColorUtils (renamed to lib.utils.core.color.ColorHelper).
package lib.utils.core.color;

import com.blankj.utilcode.util.ColorUtils;

public final class ColorHelper {
    public static int getColor(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }
}
