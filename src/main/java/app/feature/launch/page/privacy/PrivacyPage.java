package app.feature.launch.page.privacy;

import app.module.core.support.StringDecoder;
import app.core.common.modules.events.ButtonBundle;
import app.analytics.core.events.EventBuilder;
import app.core.state.ProgressState;
import StringDecoder.framework.lifecycle.AgreementSubject;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.ui.progress.screen.BoundActivity;
import androidx.viewbinding.ViewBinding;
import app.common.ui.base.PrivacyAgreement;
import app.common.ui.base.PrivacyDialog;

public class PrivacyPage implements PageLifecycle {
    public static final DefaultFactory factory;
    public PrivacyPage(final BoundActivity activity, final Function1<? super ProgressState, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.callback = (Function1<ProgressState, Unit>) callback;
        appContext = LazyKt.lazy(new Function0<Context>() {
            @Override
            public final Context invoke() {
                return activity.getApplicationContext();
            }
        });
        dialog = LazyKt.lazy(new Function0<PrivacyDialog>() {
            @Override
            public final PrivacyDialog invoke() {
                return PrivacyDialog.Factory.Companion.getFactory().create(activity, new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        EventBuilder event = new EventBuilder();
                        event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        event.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        event.build().send();
                        PrivacyAgreement.Companion.getStore().grantAgreement(getAppContext());
                        AgreementSubject.instance.notifyChanged();
                        bindPresenter();
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        EventBuilder event = new EventBuilder();
                        event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        event.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        event.build().send();
                        PrivacyAgreement.Companion.getStore().revokeAgreement(getAppContext());
                        activity.finish();
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }

    public final Lazy appContext;

    public final Context getAppContext() {
        Object value = appContext.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (Context) value;
    }

    public final Lazy dialog;

    public final PrivacyDialog getDialog() {
        return (PrivacyDialog) dialog.getValue();
    }

    public final BoundActivity activity;
    public final Function1<ProgressState, Unit> callback;

    public ViewBinding binding;
    public Presenter presenter;

    //<editor-fold desc="PageLifecycle">
    @Override public void onCreate(final Bundle savedInstanceState) {
        PageLifecycle.Dispatch.dispatchCreate(this, savedInstanceState);
    }

    @Override public void onAttach(final ViewBinding layoutBinding, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding = layoutBinding;

        ButtonBundle bundle = new ButtonBundle();
        bundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.setPriority((int) (SystemClock.elapsedRealtime() - AppLifecycleTracker.startTimeHolder.getStartTime()));
        bundle.build().send();
        if (PrivacyAgreement.Companion.getStore().isPrivacyAgreementAgreed(getAppContext())) {
            bindPresenter();
        } else {
            if (getDialog().isShowing()) return;

            getDialog().setOnShowListener2(PrivacyPage::reportDialogEvent);
            getDialog().show();
        }
    }

    /**
     * Dialog listener; sends a tracking event.
     */
    public static final void reportDialogEvent(final DialogInterface dialogInterface) {
        ButtonBundle bundle = new ButtonBundle();
        bundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.build().send();
    }

    @Override public void onStart() {
        PageLifecycle.Dispatch.dispatchStart(this);
    }


    @Override public void onResume() {
        PageLifecycle.Dispatch.dispatchResume(this);
    }

    @Override public void onPause() {
        PageLifecycle.Dispatch.dispatchPause(this);
    }

    @Override public void onStop() {
        PageLifecycle.Dispatch.dispatchStop(this);
    }

    @Override public void onDestroy() {
        Presenter currentPresenter = presenter;
        if (currentPresenter != null) currentPresenter.onDestroy();
    }
    //</editor-fold>

    public final void bindPresenter() {
        Presenter newPresenter = presenter = new LoadingPresenter(activity, callback);
        ViewBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        newPresenter.bind(currentBinding);
    }

    public static final class DefaultFactory implements Factory {
        public DefaultFactory() {}

        public DefaultFactory(final DefaultConstructorMarker marker) {
            this();
        }

        @Override public PageLifecycle create(final BoundActivity activity, final Function1<? super ProgressState, Unit> callback) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new PrivacyPage(activity, callback);
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        factory = new DefaultFactory(null);
    }

}
