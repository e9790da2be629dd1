/*
 * Implements the framework's Module lifecycle hooks without adding behaviour of its own.
 * Attribution completion and the service registrant both delegate to the Module default
 * implementations, while the privacy, create and base-context hooks have empty bodies. The
 * registrant this module returns is therefore exactly the default one.
 */
package StringDecoder.base.common.service;

import StringDecoder.framework.lifecycle.Module;
import app.core.state.ProgressState;

import android.app.Application;

import framework.service.core.registry.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleCallbacks implements Module {

    @Override
    public void onAttributionComplete(final Application application, ProgressState attribution, boolean isMainProcess) {
        // Forwards to Module.DefaultImpls so the interface's default handling runs for this
        // instance.
        Module.DefaultImpls.onAttributionComplete(this, application, attribution, isMainProcess);
    }

    @Override
    public void onPrivacyAgreementAgreed(final Application application, boolean isMainProcess) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(final Application application, boolean isMainProcess) {
    }

    @Override
    public void onCreate(Application application, boolean isProcessMainProcessAndHasAttachedBaseContext,
        boolean isOtherCreateAction) {
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isProcessMainProcessAndHasAttachedBaseContext,
        boolean isOtherCreateAction) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return Module.DefaultImpls.provideServiceRegistrant(this);
    }

}
