// Stands for QMUI's QMUIDialogView as handed to the CustomDialog.Builder view hooks (renamed to DialogFooter).
package widget.dialog.core.custom.builder;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

public final class DialogFooter {
    public final QMUIDialogView dialogView;

    public DialogFooter(QMUIDialogView dialogView) {
        this.dialogView = dialogView;
    }
}
