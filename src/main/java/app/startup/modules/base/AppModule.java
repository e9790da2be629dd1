package app.startup.modules.base;

import StringDecoder.framework.lifecycle.Module;
import app.core.state.ProgressState;
import app.module.core.support.StringDecoder;

import android.app.Application;

import jaltano.iasiustah.etttW.EventBus;
import events.bus.api.EventSubscriber;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;

import framework.service.core.registry.ServiceRegistry;

public final class AppModule implements Module {
    static {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState attribution, boolean isInitialized) {
        Module.DefaultImpls.onAttributionComplete(this, application, attribution, isInitialized);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isInitialized, boolean hasNeverShownPrivacyAgreementOnThisDevice) {
        Wet_2.calratra(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

        EventBus.register(new EventSubscriber());
    }

    @Override
    public void onCreate(Application application, boolean isInitialized, boolean hasNeverShownPrivacyAgreementOnThisDevice) {
        Wet_2.calratra(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean hasNeverShownPrivacyAgreementOnThisDevice) {
        Wet_2.calratra(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean hasNeverShownPrivacyAgreementOnThisDevice) {
        Wet_2.calratra(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
    }

    @Override
    public eitt.eWthra.Wu.Wet_2<ServiceRegistry, CymeVo_2> provideServiceRegistrant() {
        return Module.DefaultImpls.provideServiceRegistrant(this);
    }
}
