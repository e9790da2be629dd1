package app.main.module.settings;

import app.analytics.core.events.EventBuilder;
import app.module.core.support.StringDecoder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AboutDialog$EmailClickListener extends Lambda implements Function1 {
    public final AboutDialog outer;
    public final Dialog dialog;
    public final List<String> items;

    public AboutDialog$EmailClickListener(AboutDialog outer, Dialog dialog, List<String> items) {
        super(1);
        this.outer = outer;
        this.dialog = dialog;
        this.items = items;
    }

    public final void onClick(View view) {
        EventBuilder event = new EventBuilder();
        event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setScreenName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.build().send();

        AboutDialog aboutDialog = this.outer;
        Context context = this.dialog.getContext();

        aboutDialog.copyText(context, this.items.get(1));
    }

    @Override
    public Object invoke(Object object) {
        this.onClick(((View) object));
        return Unit.INSTANCE;
    }
}
