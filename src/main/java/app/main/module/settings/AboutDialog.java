package app.main.module.settings;

import app.sdk.core.util.EnvironmentChecks;
import app.core.common.modules.events.ButtonBundle;
import StringDecoder.base.common.service.FeatureSettings;
import app.lib.common.ui.databinding.SettingsRowBinding;
import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import StringDecoder.core.common.base.util.ToastUtils;
import common.ui.view.click.ViewClicks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

public final class AboutDialog {
    public final Activity activity;
    public final Lazy<Dialog> dialogLazy;

    public AboutDialog(Activity activity) {
        this.activity = activity;

        final class DialogFactory extends Lambda<Dialog> implements Function0<Dialog> {
            public DialogFactory() {
                super(0);
            }

            @Override
            public final Dialog invoke() {
                Dialog dialog = new Dialog(AboutDialog.this.activity, ThemeIds.dialogTheme);

                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(17);
                }

                ButtonBundle bundle = new ButtonBundle();
                bundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                bundle.build().send();

                String obj = FeatureSettings.instance.get().getCustomerServiceContact().get().getValue();

                // Expects exactly two parts; any failure falls back to the default list
                List<String> list;
                try {
                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    List<String> parts = StringsKt.split(obj, new String[]{key}, false, 0);
                    if (parts.size() != 2) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        throw new IllegalStateException(message.toString());
                    }
                    list = parts;
                } catch (Throwable e) {
                    list = CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})});
                }

                SettingsRowBinding itemView = SettingsRowBinding.inflate(LayoutInflater.from(dialog.getContext()));
                itemView.subtitleView.setText(list.get(0));

                ViewClicks.setOnThrottledClick(itemView.copyButton, 0L, new AboutDialog$CopyClickListener(AboutDialog.this, dialog, list), 1, null);
                ViewClicks.setOnThrottledClick(itemView.emailButton, 0L, new AboutDialog$EmailClickListener(AboutDialog.this, dialog, list), 1, null);
                itemView.emailButton.setText(list.get(1));
                ViewClicks.setOnThrottledClick(itemView.closeButton, 0L, new AboutDialog$DismissClickListener(dialog), 1, null);

                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setContentView(itemView.getRoot());
                }

                Window window3 = dialog.getWindow();
                if (window3 != null) {
                    window3.setLayout(-1, -2);
                }

                return dialog;
            }
        }

        this.dialogLazy = LazyKt.lazy(new DialogFactory());
    }

    public static final Activity accessActivity(AboutDialog aboutDialog) {
        return aboutDialog.activity;
    }

    public static final void accessCopyText(AboutDialog aboutDialog, Context context, String text) {
        aboutDialog.copyText(context, text);
    }

    public final void show2() {
        getDialog().show();
    }

    public final Dialog getDialog() {
        return (Dialog) this.dialogLazy.getValue();
    }

    public final void copyText(Context context, String text) {
        if (EnvironmentChecks.isRunningOnEmulator()) {
            return;
        }

        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (clipboardManager == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        clipboardManager.setPrimaryClip(clipData);

        ToastUtils.showToastResIdDefaults(context, IntegerIds.copiedToast, 0, 4, null);
    }
}
