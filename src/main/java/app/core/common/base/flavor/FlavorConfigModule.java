package app.core.common.base.flavor;

import app.core.state.ProgressState;
import StringDecoder.framework.lifecycle.Module;
import app.login.onekey.api.SdkConfig;
import app.login.onekey.api.NetworkInfoProvider;
import app.login.onekey.api.TelephonyInfoProvider;

import android.app.Application;

import framework.service.core.registry.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.locks.Lock;

// The flavor's config module: registers SdkConfigImpl as the SdkConfig (the splash's loading time).
public final class FlavorConfigModule implements Module {

    @Override
    public void onAttributionComplete(Application application, ProgressState attribution, boolean mainProcess) {
        Module.DefaultImpls.onAttributionComplete(this, application, attribution, mainProcess);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean mainProcess, boolean agreed) {
    }

    @Override
    public void onCreate(Application application, boolean mainProcess, boolean agreed) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean mainProcess) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean mainProcess) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return Registrant.INSTANCE;
    }

    public static final class Registrant extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {
        public static final Registrant INSTANCE = new Registrant();

        public Registrant() {
            super(1);
        }

        @Override
        public Unit invoke(ServiceRegistry registry) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                registry.getServices().put(SdkConfig.class, SdkConfigImpl.INSTANCE);
                registry.getServices().put(TelephonyInfoProvider.class, AppInfoStrings.INSTANCE);
                registry.getServices().put(NetworkInfoProvider.class, DialogTextsOne.INSTANCE);
                registry.getServices().put(StringDecoder.base.common.service.StringResources.class, StringResourcesImpl.INSTANCE);
            } finally {
                lock.unlock();
            }
            return Unit.INSTANCE;
        }
    }
}
