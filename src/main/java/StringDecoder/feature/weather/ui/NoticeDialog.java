/*
 * Shows a notice dialog built from an inflated layout that ignores the back key and outside
 * touches, so only the dismiss button, wired in onCreate through onDismissClick, closes it.
 */
package StringDecoder.feature.weather.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import StringDecoder.base.common.ui.dialog.ContentDialog;

public final class NoticeDialog extends ContentDialog {
    public NoticeDialog(Context context) {
        // Because a non-null root is passed, the inflated layout is attached to the new
        // FrameLayout and that FrameLayout is the view ContentDialog receives.
        super(context, LayoutInflater.from(context).inflate(ViewIds.LAYOUT_NOTICE_DIALOG, new FrameLayout(context)), -1, 0, 0, 0.7f, 24, null);
    }

    public static final void onDismissClick(NoticeDialog noticeDialog, View view) {
        noticeDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The dialog can only be closed through its button
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) findViewById(ResourceIds.DISMISS_BUTTON)).setOnClickListener(view -> {
            onDismissClick(NoticeDialog.this, view);
        });
    }
}
