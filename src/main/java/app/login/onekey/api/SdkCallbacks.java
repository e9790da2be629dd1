/*
 * Plugs into the app's Module lifecycle without doing work of its own. The service registrant and
 * attribution hooks forward to the Module default implementations with this as receiver, while the
 * base-context, create and privacy-agreement hooks are empty. Registering it therefore contributes
 * only what those defaults do.
 */
package app.login.onekey.api;

import app.module.core.support.StringDecoder;
import StringDecoder.framework.lifecycle.Module;
import app.core.state.ProgressState;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import framework.service.core.registry.ServiceRegistry;

public final class SdkCallbacks implements Module {
    static {
        // Decodes a string when the class loads; the result is not used.
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState attributionType, boolean mainProcess) {
        // Passes this instance as the receiver so the interface default runs against it; nothing
        // else happens on attribution here.
        Module.DefaultImpls.onAttributionComplete(this, application, attributionType, mainProcess);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return Module.DefaultImpls.provideServiceRegistrant(this);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean mainProcess, boolean debug) {
    }

    @Override
    public void onCreate(Application application, boolean mainProcess, boolean debug) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean mainProcess) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean mainProcess) {
    }
}
