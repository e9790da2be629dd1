package app.feature.main.about;

import app.module.core.support.StringDecoder;
import app.lifecycle.module.AttributionStage;
import app.lifecycle.module.ModuleLifecycle;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicekit.core.registry.internal.ServiceRegistry;

public final class AboutModuleInitializer implements ModuleLifecycle {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttributionComplete(
        Application application, AttributionStage stage, boolean attributionSuccess) {
        ModuleLifecycle.DefaultImpls.onAttributionComplete(this, application, stage, attributionSuccess);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean foreground, boolean protectApp) {
    }

    @Override
    public void onCreate(Application application, boolean foreground, boolean protectApp) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean foreground) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean foreground) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ModuleLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }
}
