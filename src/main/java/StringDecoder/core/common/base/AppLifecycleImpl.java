/*
 * Plugs into the application lifecycle as a Module whose only real work is installing a BridgeImpl
 * into BridgeHolder once the base context is attached. The attribution and service-registry hooks
 * pass through to the interface's DefaultImpls. The create and privacy-agreement hooks are empty,
 * so setup that must run later in startup has to be added there.
 */
package StringDecoder.core.common.base;

import StringDecoder.framework.lifecycle.Module;
import app.core.state.ProgressState;

import android.app.Application;

import feature.bridge.setup.BridgeHolder;
import feature.bridge.setup.BridgeImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import framework.service.core.registry.ServiceRegistry;

public final class AppLifecycleImpl implements Module {

    public AppLifecycleImpl() {
        super();
    }

    @Override
    public void onBaseContextAttached(Application application, boolean success, boolean isFirstInstall) {
        // Runs whatever the values of success and isFirstInstall, and installs a new BridgeImpl
        // each time this hook is called.
        BridgeHolder.install(new BridgeImpl());
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState initParams, boolean success) {
        // Delegates to the interface's default implementation rather than adding behaviour of its
        // own.
        Module.DefaultImpls.onAttributionComplete(this, application, initParams, success);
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
        // Returns whatever registrant the default implementation supplies; this module adds no
        // registrations of its own.
        return Module.DefaultImpls.provideServiceRegistrant(this);
    }
}
