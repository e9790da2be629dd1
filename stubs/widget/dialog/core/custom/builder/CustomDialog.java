// Stands for QMUI's QMUIDialog with its QMUIDialog.CustomDialogBuilder (renamed to
// widget.dialog.core.custom.builder.CustomDialog / CustomDialog.Builder): onBuild = onAfterCreate, onCreateTopView =
// onCreateTitle, onCreateBottomView = onCreateOperatorLayout; a null view keeps QMUI's own.
package widget.dialog.core.custom.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

public class CustomDialog {
    public final QMUIDialog dialog;

    public CustomDialog(QMUIDialog dialog) {
        this.dialog = dialog;
    }

    public View findViewById(int id) {
        return dialog.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public abstract static class Builder {
        private final QmuiBuilder builder;
        private CustomDialog wrapped;

        public Builder(Context context) {
            builder = new QmuiBuilder(context);
        }

        public void onBuild(CustomDialog dialog, DialogHolder holder, Context context) {
        }

        public View onCreateTopView(CustomDialog dialog, DialogFooter footer, Context context) {
            return null;
        }

        public View onCreateBottomView(CustomDialog dialog, DialogFooter footer, Context context) {
            return null;
        }

        public Builder setLayout(int layoutRes) {
            builder.setLayout(layoutRes);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return this;
        }

        public CustomDialog create(int style) {
            return wrap(builder.create(style));
        }

        private CustomDialog wrap(QMUIDialog dialog) {
            if (wrapped == null || wrapped.dialog != dialog) {
                wrapped = new CustomDialog(dialog);
            }
            return wrapped;
        }

        private final class QmuiBuilder extends QMUIDialog.CustomDialogBuilder {
            QmuiBuilder(Context context) {
                super(context);
            }

            @Override
            protected View onCreateTitle(QMUIDialog dialog, QMUIDialogView parent, Context context) {
                View top = onCreateTopView(wrap(dialog), new DialogFooter(parent), context);
                return top != null ? top : super.onCreateTitle(dialog, parent, context);
            }

            @Override
            protected View onCreateOperatorLayout(QMUIDialog dialog, QMUIDialogView parent, Context context) {
                View bottom = onCreateBottomView(wrap(dialog), new DialogFooter(parent), context);
                return bottom != null ? bottom : super.onCreateOperatorLayout(dialog, parent, context);
            }

            @Override
            protected void onAfterCreate(QMUIDialog dialog, QMUIDialogRootLayout rootLayout, Context context) {
                super.onAfterCreate(dialog, rootLayout, context);
                onBuild(wrap(dialog), new DialogHolder(rootLayout), context);
            }
        }
    }
}
