/*
 * Full-screen dialog that shows one message with a close button; touches outside never dismiss it,
 * and the back key dismisses it only when it is built as cancelable.
 */
package app.sdk.core.feature.weather.cards;

import app.sdk.core.feature.LayoutIds;
import app.feature.main.weather.ThemeResourceIds;
import app.sdk.core.feature.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class MessageDialog extends Dialog {

    public MessageDialog(Context context, boolean cancelable) {
        super(context, ThemeResourceIds.dialogTheme);
        setContentView(LayoutIds.messageDialog);
        // Sets the alternate input-method focus flag, so the dialog window does not need to
        // interact with the soft keyboard.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        // Overrides the theme's window size so the dialog covers the whole screen instead of
        // wrapping its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        findViewById(ViewIds.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setMessage(String message) {
        // Looks the view up in the layout set by the constructor, so this works at any time after
        // construction, even while the dialog is hidden.
        TextView messageView = (TextView) findViewById(ViewIds.messageText);
        messageView.setText(message);
    }
}
