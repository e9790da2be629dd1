package app.feature.main.core;

import app.module.core.support.StringDecoder;
import app.feature.main.core.attach.AttachInitializer;
import app.feature.main.core.attribution.AttributionInitializer;
import app.feature.main.core.early.EarlyInitializer;
import app.feature.main.core.environment.EnvironmentCheck;
import app.feature.main.core.launch.LaunchInitializer;
import app.feature.main.core.postattribution.PostAttributionInitializer;
import app.feature.main.core.privacy.PrivacyInitializer;
import app.feature.main.core.setup.SetupInitializer;
import app.core.startup.sdk.monitor.MonitorInitializer;
import app.core.state.ProgressState;
import StringDecoder.framework.lifecycle.Module;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import framework.service.core.registry.ServiceRegistry;

public final class CoreModuleInitializer implements Module {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState stage, boolean attributionSuccess) {
        Module.DefaultImpls.onAttributionComplete(this, application, stage, attributionSuccess);
        if (stage == ProgressState.ALTERNATE && attributionSuccess) {
            AttributionInitializer.INSTANCE.init(application);
            PostAttributionInitializer.INSTANCE.init(application);
        }
    }

    @Override
    public void onBaseContextAttached(Application application, boolean foreground, boolean protectApp) {
        EarlyInitializer.INSTANCE.init(application);
        AttachInitializer.INSTANCE.init(application);
    }

    @Override
    public void onCreate(Application application, boolean foreground, boolean protectApp) {
        EnvironmentCheck.INSTANCE.check(application);
        MonitorInitializer.INSTANCE.init(application);
        SetupInitializer.INSTANCE.init(application);
        LaunchInitializer.INSTANCE.init(application);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean foreground) {
        MonitorInitializer.INSTANCE.startIfEnabled(application, foreground);
        if (foreground) {
            PrivacyInitializer.INSTANCE.init(application);
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean foreground) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
