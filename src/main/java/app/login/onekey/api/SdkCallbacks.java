package app.login.onekey.api;

import app.module.core.support.StringDecoder;
import app.module.lifecycle.AppModule;
import app.module.lifecycle.AttributionType;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import services.core.api.registry.ServiceRegistry;

public final class SdkCallbacks implements AppModule {
    static {
        // Decodes a string when the class loads; the result is not used.
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onAttributionComplete(Application application, AttributionType attributionType, boolean mainProcess) {
        AppModule.DefaultImpls.onAttributionComplete(this, application, attributionType, mainProcess);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return AppModule.DefaultImpls.provideServiceRegistrant(this);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean mainProcess, boolean debug) {
    }

    @Override
    public void onCreate(Application application, boolean mainProcess, boolean debug) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean mainProcess) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean mainProcess) {
    }
}
