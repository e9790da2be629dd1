package base.module.vip.impl;

import base.app.lifecycle.ApplicationModule;
import base.app.lifecycle.AttributionResult;
import base.module.vip.impl.external.ExternalSetup;
import base.module.vip.impl.external.bridge.ExternalVip;
import app.main.core.account.login.LoginManager;
import base.module.vip.impl.login.LoginSetup;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import service.locator.core.registry.ServiceContainer;

public final class ModuleLifecycle implements ApplicationModule {

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isProcessed) {
        ExternalVip.init(application);
        LoginSetup.INSTANCE.init(application);

        LoginManager.INSTANCE.initSdk();
        LoginManager.INSTANCE.start(application, AgreementCallback.INSTANCE);
    }

    @Override
    public void onCreate(Application application, boolean isProcessed, boolean extra) {
        ExternalSetup.INSTANCE.init();
    }

    @Override
    public void onAttributionComplete(Application application, AttributionResult attribution, boolean extra) {
        ApplicationModule.DefaultImpls.onAttributionComplete(this, application, attribution, extra);
        ExternalVip.onAttributionComplete(application);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isProcessed) {
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isProcessed, boolean isSdkInit) {
    }

    @Override
    public Function1<ServiceContainer, Unit> provideServiceRegistrant() {
        return ServiceRegistrar.INSTANCE;
    }
}
