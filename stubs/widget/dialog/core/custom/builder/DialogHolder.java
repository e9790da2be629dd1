// Stands for QMUI's QMUIDialogRootLayout as handed to CustomDialog.Builder.onBuild (renamed to DialogHolder).
package widget.dialog.core.custom.builder;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout;

public final class DialogHolder {
    public final QMUIDialogRootLayout rootLayout;

    public DialogHolder(QMUIDialogRootLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
