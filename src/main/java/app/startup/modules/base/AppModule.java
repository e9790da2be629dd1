package app.startup.modules.base;

import app.lifecycle.api.ApplicationLifecycle;
import app.lifecycle.api.AttributionInfo;
import app.module.core.support.StringDecoder;

import android.app.Application;

import jaltano.iasiustah.etttW.EventBus;
import events.bus.api.EventSubscriber;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;

import services.core.registry.api.ServiceRegistry;

public final class AppModule implements ApplicationLifecycle {
    static {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo attribution, boolean isInitialized) {
        ApplicationLifecycle.DefaultImpls.onAttributionComplete(this, application, attribution, isInitialized);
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
        return ApplicationLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }
}
