package app.main.module.settings;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AboutDialog$DismissClickListener extends Lambda implements Function1 {
    public final Dialog dialog;

    public AboutDialog$DismissClickListener(Dialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    @Override
    public Object invoke(Object object) {
        this.onClick(((View) object));
        return Unit.INSTANCE;
    }
}
