package app.feature.launch.initializer;

import app.module.core.support.StringDecoder;
import app.startup.api.AgreementState;
import app.startup.api.AppInitializer;

import android.app.Application;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;

import servicekit.core.registry.api.ServiceRegistry;

public final class PrivacyInitializer implements AppInitializer {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override public void onBaseContextAttached(final Application application, final boolean isPrivacyAgreementAgreed, final boolean isActivityInitializer) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onCreate(final Application application, final boolean isPrivacyAgreementAgreed, final boolean isActivityInitializer) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onAttributionComplete(final Application application, final AgreementState agreementState, final boolean isActivityInitializer) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Wet_2.calratra(agreementState, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppInitializer.DefaultImpls.onAttributionComplete(this, application, agreementState, isActivityInitializer);
    }

    @Override public void onPrivacyAgreementAgreed(final Application application, final boolean isActivityInitializer) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(final Application application, final boolean isActivityInitializer) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public eitt.eWthra.Wu.Wet_2<ServiceRegistry, CymeVo_2> provideServiceRegistrant() {
        return AppInitializer.DefaultImpls.provideServiceRegistrant(this);
    }
}
