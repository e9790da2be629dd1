/*
 * Startup module that hooks into the application lifecycle through the Module interface. Its only
 * real work is registering an event subscriber with the default EventBus when the base context is
 * attached. The other callbacks either pass on to the interface's default implementations or only
 * reject a null Application.
 */
package app.startup.modules.base;

import StringDecoder.framework.lifecycle.Module;
import app.core.state.ProgressState;
import app.module.core.support.StringDecoder;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import events.bus.api.EventSubscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import framework.service.core.registry.ServiceRegistry;

public final class AppModule implements Module {
    static {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState attribution, boolean isInitialized) {
        // Java classes do not inherit the Kotlin interface's default bodies automatically, so the
        // call goes through DefaultImpls explicitly.
        Module.DefaultImpls.onAttributionComplete(this, application, attribution, isInitialized);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isInitialized, boolean hasNeverShownPrivacyAgreementOnThisDevice) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

        // A fresh subscriber is built on every call, so if the host attaches the base context more
        // than once, each event reaches several subscribers.
        EventBus.getDefault().register(new EventSubscriber());
    }

    @Override
    public void onCreate(Application application, boolean isInitialized, boolean hasNeverShownPrivacyAgreementOnThisDevice) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean hasNeverShownPrivacyAgreementOnThisDevice) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean hasNeverShownPrivacyAgreementOnThisDevice) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return Module.DefaultImpls.provideServiceRegistrant(this);
    }
}
