// Stands for QMUI's QMUIStatusBarHelper.getStatusbarHeight (renamed to display.helper.util.screen.ScreenUtils).
package display.helper.util.screen;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class ScreenUtils {
    public static int getStatusBarHeight(Context context) {
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }
}
