package StringDecoder.core.common.base;

import StringDecoder.app.lifecycle.AppLifecycle;
import StringDecoder.app.lifecycle.InitParams;

import android.app.Application;

import feature.bridge.setup.BridgeHolder;
import feature.bridge.setup.BridgeImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import services.core.api.registry.ServiceRegistry;

public final class AppLifecycleImpl implements AppLifecycle {

    public AppLifecycleImpl() {
        super();
    }

    @Override
    public void onBaseContextAttached(Application application, boolean success, boolean isFirstInstall) {
        BridgeHolder.install(new BridgeImpl());
    }

    @Override
    public void onAttributionComplete(Application application, InitParams initParams, boolean success) {
        AppLifecycle.DefaultImpls.onAttributionComplete(this, application, initParams, success);
    }

    @Override
    public void onCreate(Application application, boolean success, boolean isFirstInstall) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isFirstInstall) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isFirstInstall) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return AppLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }
}
