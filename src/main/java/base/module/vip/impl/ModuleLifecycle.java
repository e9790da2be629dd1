/*
 * Hooks the VIP module into the application lifecycle. onCreate initializes the SDK. Privacy
 * agreement starts the external bridge, bootstrap and login. Attribution completion is forwarded
 * to the bridge. provideServiceRegistrant hands back the registrar that publishes
 * ActivityNavigator.
 */
package base.module.vip.impl;

import StringDecoder.framework.lifecycle.Module;
import app.core.state.ProgressState;
import app.main.core.account.login.SdkInitializer;
import base.module.vip.impl.external.bridge.ExternalVip;
import app.main.core.account.login.LoginManager;
import app.main.core.account.login.Bootstrap;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import framework.service.core.registry.ServiceRegistry;

public final class ModuleLifecycle implements Module {

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isProcessed) {
        // The bridge and bootstrap are set up before LoginManager starts, so by the time
        // AgreementCallback calls ExternalVip.refresh the bridge has already been initialized.
        ExternalVip.init(application);
        Bootstrap.instance.init(application);

        LoginManager.INSTANCE.initSdk();
        LoginManager.INSTANCE.start(application, AgreementCallback.INSTANCE);
    }

    @Override
    public void onCreate(Application application, boolean isProcessed, boolean extra) {
        SdkInitializer.INSTANCE.init();
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState attribution, boolean extra) {
        // The interface's default handling runs first, then the bridge is told that attribution is
        // complete.
        Module.DefaultImpls.onAttributionComplete(this, application, attribution, extra);
        ExternalVip.onAttributionComplete(application);
    }

    /**
     * Disagreeing at create time and attaching the base context both do nothing in this module.
     */
    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isProcessed) {
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isProcessed, boolean isSdkInit) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrar.INSTANCE;
    }
}
