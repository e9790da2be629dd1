/*
 * Keeps one shared LoadingDialog. show reuses it whatever context is passed and restarts its
 * animation. hide dismisses it and clears the reference so the next show builds a new one.
 */
package app.base.core.main.ui.city.loading;

import StringDecoder.core.common.base.util.DialogHelper;

import android.content.Context;

public class LoadingManager {
    public static LoadingDialog dialog;

    public static void show(Context context) {
        if (dialog == null) {
            dialog = new LoadingDialog(context, false);
        }
        DialogHelper.show(dialog);
        dialog.startAnimation();
    }

    public static void hide() {
        DialogHelper.dismiss(dialog);
        dialog = null;
    }
}
