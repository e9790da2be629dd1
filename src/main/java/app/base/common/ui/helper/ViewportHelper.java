package app.base.common.ui.helper;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

// Called by the chat screens right after they colour the status bar: draws the status bar's icons dark so they
// read on the screen's light header.
public final class ViewportHelper {

    public static void setup(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    private ViewportHelper() {
    }
}
