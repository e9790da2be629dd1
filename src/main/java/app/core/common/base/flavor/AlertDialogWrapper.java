/*
 * Builds, on first use, a dialog that cannot be cancelled, with a title, a styled notice text
 * holding two tappable links, and two buttons, and exposes it through the PrivacyDialog interface.
 * The constructor only stores a lazy supplier. The dialog is created the first time getDialog is
 * reached through show, isShowing or setOnShowListener2, so the activity passed in must still be
 * usable at that moment. Each button dismisses the dialog and then runs one of the two callbacks
 * given to the constructor. Factory lets callers get instances through PrivacyDialog.Factory
 * without naming this class.
 */
package app.core.common.base.flavor;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telvilia.sprojects.R;

import app.common.ui.base.PrivacyDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.feature.main.about.WebPageLauncher;
import app.module.core.support.StringDecoder;

public final class AlertDialogWrapper implements PrivacyDialog {
    /**
     * Shared factory; its marker-argument constructor only delegates to the no-argument one.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Wraps a DialogSupplier; Kotlin's lazy in its default synchronized mode builds the dialog at
     * most once per wrapper, and every later getValue returns that same dialog.
     */
    public final Lazy lazyDialog;

    /**
     * Captures the activity and both callbacks so the dialog can be built later, when the Lazy
     * first asks for its value.
     */
    public static final class DialogSupplier extends Lambda<QMUIDialog> implements Function0<QMUIDialog> {
        public final Function0<Unit> $onCancel;
        public final Function0<Unit> $onConfirm;
        public final ComponentActivity $activity;

        /**
         * The second argument is run by the button with id d4, the third by the button with id d6.
         */
        public DialogSupplier(ComponentActivity componentActivity, Function0<Unit> suiteSubscriptionIfSuite, Function0<Unit> suiteSubscriptionIfUnsubscribed) {
            super(0);
            this.$activity = componentActivity;
            this.$onConfirm = suiteSubscriptionIfSuite;
            this.$onCancel = suiteSubscriptionIfUnsubscribed;
        }

        @Override // kotlin.jvm.functions.Function0
        public final QMUIDialog invoke() {
            final ComponentActivity componentActivity = this.$activity;
            final Function0<Unit> suiteSubscriptionIfSuite = this.$onConfirm;
            final Function0<Unit> suiteSubscriptionIfUnsubscribed = this.$onCancel;
            QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(componentActivity) {
                @Override // com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
                public void onAfterCreate(final QMUIDialog dialog, QMUIDialogRootLayout dialogHolder, Context context) {
                    super.onAfterCreate(dialog, dialogHolder, context);
                    TextView textView = (TextView) dialog.findViewById(R.id.a13);
                    if (textView != null) {
                        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Each append starts a new span, and the setForegroundColor, setClickSpan and
                    // setFontSize calls after it style only that span, so a style call must follow
                    // the append it targets; size 13 with true is in dp, and create writes the
                    // spans into the text view.
                    SpanUtils apply = SpanUtils.with((TextView) dialog.findViewById(R.id.yj));
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.getAppVersionName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.setForegroundColor(ContextCompat.getColor(context, R.color.b7));
                    apply.setFontSize(13, true);
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.setForegroundColor(ContextCompat.getColor(context, R.color.b7));
                    apply.setFontSize(13, true);
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Link span with no underline; tapping it opens the user agreement through
                    // WebPageLauncher with the dialog's context.
                    apply.setClickSpan(ContextCompat.getColor(context, R.color.u3), false, view -> WebPageLauncher.openUserAgreement(context));
                    apply.setFontSize(13, true);
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.setForegroundColor(ContextCompat.getColor(context, R.color.b7));
                    apply.setFontSize(13, true);
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Second link span, styled like the first, opening the privacy policy.
                    apply.setClickSpan(ContextCompat.getColor(context, R.color.u3), false, view -> WebPageLauncher.openPrivacyPolicy(context));
                    apply.setFontSize(13, true);
                    // Ends the line so the last span begins on a new line.
                    apply.appendLine();
                    apply.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    apply.setForegroundColor(ContextCompat.getColor(context, R.color.b7));
                    apply.setFontSize(13, true);
                    apply.create();
                    // The label and the listener are guarded separately, so a layout without d4
                    // leaves only the second button working.
                    QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) dialog.findViewById(R.id.d4);
                    if (qMUIRoundButton != null) {
                        qMUIRoundButton.setText(R.string.a5);
                    }
                    if (qMUIRoundButton != null) {
                        final Function0<Unit> function0 = suiteSubscriptionIfSuite;
                        qMUIRoundButton.setOnClickListener(new View.OnClickListener() {
                            @Override // android.view.View.OnClickListener
                            public void onClick(View view) {
                                // Dismisses before invoking, so the callback runs with the dialog
                                // already closed.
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
                        qMUIRoundButton2.setOnClickListener(new View.OnClickListener() {
                            @Override // android.view.View.OnClickListener
                            public void onClick(View view) {
                                dialog.dismiss();
                                function02.invoke();
                            }
                        });
                    }
                }

                // This hook and onCreateOperatorLayout only defer to the base builder.
                @Override // com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
                public View onCreateTitle(QMUIDialog dialog, QMUIDialogView footer, Context context) {
                    return super.onCreateTitle(dialog, footer, context);
                }

                @Override // com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
                public View onCreateOperatorLayout(QMUIDialog dialog, QMUIDialogView footer, Context context) {
                    return super.onCreateOperatorLayout(dialog, footer, context);
                }
            };
            // Layout df must hold the views a13, yj, d4 and d6 for the text and buttons to be
            // filled in.
            builder.setLayout(R.layout.df);
            // With back press and outside touches both disabled, the only way to close the dialog
            // is one of the two buttons, and each of them also runs its callback.
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            // Builds the dialog with theme style i2; onAfterCreate above runs during this call.
            return builder.create(R.style.i2);
        }
    }

    public AlertDialogWrapper(ComponentActivity componentActivity, Function0<Unit> suiteSubscriptionIfSuite, Function0<Unit> suiteSubscriptionIfUnsubscribed) {
        // Nothing is built here; the activity and callbacks are held by the supplier until the
        // first getDialog.
        this.lazyDialog = LazyKt.lazy(new DialogSupplier(componentActivity, suiteSubscriptionIfSuite, suiteSubscriptionIfUnsubscribed));
    }

    /**
     * The first call inflates views, so it has to happen on the UI thread; later calls just return
     * the cached dialog.
     */
    public final QMUIDialog getDialog() {
        return (QMUIDialog) this.lazyDialog.getValue();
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
