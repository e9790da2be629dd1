package app.feature.main.about;

import app.module.core.support.StringDecoder;
import app.core.state.ProgressState;
import StringDecoder.framework.lifecycle.Module;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

import servicecenter.common.ui.navigation.core.ServiceCenterNavigator;

public final class AboutModuleInitializer implements Module {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttributionComplete(
        Application application, ProgressState stage, boolean attributionSuccess) {
        Module.DefaultImpls.onAttributionComplete(this, application, stage, attributionSuccess);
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

    // Registers the service centre's pages (ServiceCenterNavigator), which the service hub opens.
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return registry -> {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                registry.getServices().put(ServiceCenterNavigator.class, ServiceCenterPages.INSTANCE);
            } finally {
                lock.unlock();
            }
            return Unit.INSTANCE;
        };
    }
}
