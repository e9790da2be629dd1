package app.core.common.base.flavor;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telvilia.sprojects.R;

import app.common.ui.base.PrivacyDialog;
import widget.text.span.util.ClickListener;
import widget.text.span.util.SpanBuilder;
import widget.dialog.core.custom.builder.CustomDialog;
import widget.dialog.core.custom.builder.DialogFooter;
import widget.dialog.core.custom.builder.DialogHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import info.app.version.AppInfo;

import compat.res.color.ColorResolver;

import app.feature.main.about.WebPageLauncher;
import app.module.core.support.StringDecoder;

public final class AlertDialogWrapper implements PrivacyDialog {
    public static final Factory FACTORY = new Factory(null);
    public final Lazy lazyDialog;

    public static final class DialogSupplier extends Lambda<CustomDialog> implements Function0<CustomDialog> {
        public final Function0<Unit> $onCancel;
        public final Function0<Unit> $onConfirm;
        public final ComponentActivity $activity;

        public DialogSupplier(ComponentActivity componentActivity, Function0<Unit> suiteSubscriptionIfSuite, Function0<Unit> suiteSubscriptionIfUnsubscribed) {
            super(0);
            this.$activity = componentActivity;
            this.$onConfirm = suiteSubscriptionIfSuite;
            this.$onCancel = suiteSubscriptionIfUnsubscribed;
        }

        @Override // kotlin.jvm.functions.Function0
        public final CustomDialog invoke() {
            final ComponentActivity componentActivity = this.$activity;
            final Function0<Unit> suiteSubscriptionIfSuite = this.$onConfirm;
            final Function0<Unit> suiteSubscriptionIfUnsubscribed = this.$onCancel;
            CustomDialog.Builder builder = new CustomDialog.Builder(componentActivity) {
                @Override // widget.dialog.core.custom.builder.CustomDialog.Builder
                public void onBuild(final CustomDialog dialog, DialogHolder dialogHolder, Context context) {
                    TextView textView = (TextView) dialog.findViewById(R.id.a13);
                    if (textView != null) {
                        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    SpanBuilder apply = SpanBuilder.of((TextView) dialog.findViewById(R.id.yj));
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfo.getVersionName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.setColor(ColorResolver.getColor(context, R.color.b7));
                    apply.setTextSize(13, true);
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.setColor(ColorResolver.getColor(context, R.color.b7));
                    apply.setTextSize(13, true);
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.appendLink(ColorResolver.getColor(context, R.color.u3), false, view -> WebPageLauncher.openUserAgreement(context));
                    apply.setTextSize(13, true);
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.setColor(ColorResolver.getColor(context, R.color.b7));
                    apply.setTextSize(13, true);
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.appendLink(ColorResolver.getColor(context, R.color.u3), false, view -> WebPageLauncher.openPrivacyPolicy(context));
                    apply.setTextSize(13, true);
                    apply.appendNewLine();
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.setColor(ColorResolver.getColor(context, R.color.b7));
                    apply.setTextSize(13, true);
                    apply.apply();
                    QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) dialog.findViewById(R.id.d4);
                    if (qMUIRoundButton != null) {
                        qMUIRoundButton.setText(R.string.a5);
                    }
                    if (qMUIRoundButton != null) {
                        final Function0<Unit> function0 = suiteSubscriptionIfSuite;
                        qMUIRoundButton.setOnClickListener(new ClickListener() {
                            @Override // widget.text.span.util.ClickListener
                            public void onClick(View view) {
                                dialog.dismiss();
                                function0.invoke();
                            }
                        });
                    }
                    QMUIRoundButton qMUIRoundButton2 = (QMUIRoundButton) dialog.findViewById(R.id.d6);
                    if (qMUIRoundButton2 != null) {
                        qMUIRoundButton2.setText(R.string.ie);
                    }
                    if (qMUIRoundButton2 != null) {
                        final Function0<Unit> function02 = suiteSubscriptionIfUnsubscribed;
                        qMUIRoundButton2.setOnClickListener(new ClickListener() {
                            @Override // widget.text.span.util.ClickListener
                            public void onClick(View view) {
                                dialog.dismiss();
                                function02.invoke();
                            }
                        });
                    }
                }

                @Override // widget.dialog.core.custom.builder.CustomDialog.Builder
                public View onCreateTopView(CustomDialog dialog, DialogFooter footer, Context context) {
                    return null;
                }

                @Override // widget.dialog.core.custom.builder.CustomDialog.Builder
                public View onCreateBottomView(CustomDialog dialog, DialogFooter footer, Context context) {
                    return null;
                }
            };
            builder.setLayout(R.layout.df);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            return builder.create(R.style.i2);
        }
    }

    public AlertDialogWrapper(ComponentActivity componentActivity, Function0<Unit> suiteSubscriptionIfSuite, Function0<Unit> suiteSubscriptionIfUnsubscribed) {
        this.lazyDialog = LazyKt.lazy(new DialogSupplier(componentActivity, suiteSubscriptionIfSuite, suiteSubscriptionIfUnsubscribed));
    }

    public final CustomDialog getDialog() {
        return (CustomDialog) this.lazyDialog.getValue();
    }

    @Override // app.common.ui.base.PrivacyDialog
    public void setOnShowListener2(DialogInterface.OnShowListener value) {
        getDialog().setOnShowListener(value);
    }

    @Override // app.common.ui.base.PrivacyDialog
    public void show() {
        getDialog().show();
    }

    @Override // app.common.ui.base.PrivacyDialog
    public boolean isShowing() {
        return getDialog().isShowing();
    }

    public static final class Factory implements PrivacyDialog.Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // app.common.ui.base.PrivacyDialog.Factory
        public PrivacyDialog create(ComponentActivity componentActivity, Function0 suiteSubscriptionIfSuite, Function0 suiteSubscriptionIfUnsubscribed) {
            return new AlertDialogWrapper(componentActivity, suiteSubscriptionIfSuite, suiteSubscriptionIfUnsubscribed);
        }
    }
}
