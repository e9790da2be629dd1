package recovery.handler;

import android.app.Application;

import StringDecoder.framework.lifecycle.Module;
import app.core.state.ProgressState;
import framework.service.core.registry.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sdk.crash.core.CrashManager;

// The module that installs crash handling as the application is created: the crash SDK and the crash handler.
public final class CrashModule implements Module {
    @Override
    public void onAttributionComplete(Application application, ProgressState stage, boolean attributionSuccess) {
        Module.DefaultImpls.onAttributionComplete(this, application, stage, attributionSuccess);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean foreground, boolean protectApp) {
    }

    @Override
    public void onCreate(Application application, boolean foreground, boolean protectApp) {
        AppCrashConfig config = new AppCrashConfig(application);
        CrashManager.init(application, config);
        CrashHandler.initIfNeeded(config);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean foreground) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean foreground) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return Module.DefaultImpls.provideServiceRegistrant(this);
    }
}
