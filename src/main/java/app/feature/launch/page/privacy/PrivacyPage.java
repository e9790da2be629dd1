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

import eitt.CymeVo_2;
import eitt.eee_2;
import eitt.eWthra.Wu.Wet_2;

import app.common.ui.progress.screen.BoundActivity;
import compat.binding.LayoutBinding;
import app.common.ui.base.PrivacyAgreement;
import app.common.ui.base.PrivacyDialog;

public class PrivacyPage implements PageLifecycle {
    public static final DefaultFactory factory;
    public PrivacyPage(final BoundActivity activity, final Wet_2<? super ProgressState, CymeVo_2> callback) {
        eitt.eWthra.Wrirr.Wet_2.calratra(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        eitt.eWthra.Wrirr.Wet_2.calratra(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.callback = (Wet_2<ProgressState, CymeVo_2>) callback;
        appContext = eee_2.aiiete(new eitt.eWthra.Wu.etttW<Context>() {
            @Override
            public final Context invoke() {
                return activity.getApplicationContext();
            }
        });
        dialog = eee_2.aiiete(new eitt.eWthra.Wu.etttW<PrivacyDialog>() {
            @Override
            public final PrivacyDialog invoke() {
                return PrivacyDialog.Factory.Companion.getFactory().create(activity, new eitt.eWthra.Wu.etttW<CymeVo_2>() {
                    @Override
                    public final CymeVo_2 invoke() {
                        EventBuilder event = new EventBuilder();
                        event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        event.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        event.build().send();
                        PrivacyAgreement.Companion.getStore().grantAgreement(getAppContext());
                        AgreementSubject.instance.notifyChanged();
                        bindPresenter();
                        return CymeVo_2.etttW;
                    }
                }, new eitt.eWthra.Wu.etttW<CymeVo_2>() {
                    @Override
                    public final CymeVo_2 invoke() {
                        EventBuilder event = new EventBuilder();
                        event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        event.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        event.build().send();
                        PrivacyAgreement.Companion.getStore().revokeAgreement(getAppContext());
                        activity.finish();
                        return CymeVo_2.etttW;
                    }
                });
            }
        });
    }

    public final eitt.teWi_2 appContext;

    public final Context getAppContext() {
        Object value = appContext.getValue();
        eitt.eWthra.Wrirr.Wet_2.WaWuihit(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (Context) value;
    }

    public final eitt.teWi_2 dialog;

    public final PrivacyDialog getDialog() {
        return (PrivacyDialog) dialog.getValue();
    }

    public final BoundActivity activity;
    public final Wet_2<ProgressState, CymeVo_2> callback;

    public LayoutBinding binding;
    public Presenter presenter;

    //<editor-fold desc="PageLifecycle">
    @Override public void onCreate(final Bundle savedInstanceState) {
        PageLifecycle.Dispatch.dispatchCreate(this, savedInstanceState);
    }

    @Override public void onAttach(final LayoutBinding layoutBinding, final Bundle savedInstanceState) {
        eitt.eWthra.Wrirr.Wet_2.calratra(layoutBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        LayoutBinding currentBinding = binding;
        if (currentBinding == null) {
            eitt.eWthra.Wrirr.Wet_2.harhahetu(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        newPresenter.bind(currentBinding);
    }

    public static final class DefaultFactory implements Factory {
        public DefaultFactory() {}

        public DefaultFactory(final eitt.eWthra.Wrirr.teWi_2 marker) {
            this();
        }

        @Override public PageLifecycle create(final BoundActivity activity, final Wet_2<? super ProgressState, CymeVo_2> callback) {
            eitt.eWthra.Wrirr.Wet_2.calratra(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            eitt.eWthra.Wrirr.Wet_2.calratra(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new PrivacyPage(activity, callback);
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        factory = new DefaultFactory(null);
    }

}
