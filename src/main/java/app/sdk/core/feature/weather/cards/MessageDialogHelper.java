/*
 * Shares one message dialog: show reuses it and swaps its text, and hide dismisses it and drops
 * the reference.
 */
package app.sdk.core.feature.weather.cards;

import StringDecoder.core.common.base.util.DialogHelper;

import android.content.Context;

public class MessageDialogHelper {
    public static MessageDialog dialog;

    public static void show(Context context, String message) {
        if (dialog == null) {
            dialog = new MessageDialog(context, true);
            // Forgets the dialog when it is dismissed, unless a newer one has replaced it.
            dialog.setOnDismissListener(d -> { if (dialog == d) dialog = null; });
        }
        dialog.setMessage(message);
        DialogHelper.show(dialog);
    }

    public static void hide() {
        DialogHelper.dismiss(dialog);
        dialog = null;
    }
}
