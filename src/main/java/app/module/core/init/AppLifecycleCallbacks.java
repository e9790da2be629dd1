/*
 * Application lifecycle hooks for this module, called with the application and flags about privacy
 * consent and earlier launches. Apart from attribution, which falls through to the interface
 * default, each hook only writes an info log line, and only when DebugFlags reports debug mode;
 * since DEBUG is fixed to false, none of these logs run as shown. The one hook with an effect is
 * provideServiceRegistrant, which hands back the registrant that puts the feature-toggle service
 * into the registry.
 */
package app.module.core.init;

import StringDecoder.framework.lifecycle.Module;
import app.core.state.ProgressState;

import app.module.core.support.StringDecoder;

import android.app.Application;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import framework.service.core.registry.ServiceRegistry;

public final class AppLifecycleCallbacks implements Module {
    public AppLifecycleCallbacks() {
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState attribution, boolean notFirstOpen) {
        // Delegates to Module's default implementation; this module adds nothing of its own at
        // attribution.
        Module.DefaultImpls.onAttributionComplete(this, application, attribution, notFirstOpen);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isPrivacyAgreedWhenAppCreate, boolean IsSentAppsflyerEvent) {
        // The log text is built only inside the debug check, so the string concatenation costs
        // nothing when debug is off.
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + application +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + isPrivacyAgreedWhenAppCreate +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + IsSentAppsflyerEvent + ".");
        }
    }

    @Override
    public void onCreate(Application application, boolean isPrivacyAgreedWhenAppCreate, boolean isPreviousLaunched) {
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + application +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + isPrivacyAgreedWhenAppCreate + StringDecoder.decode(new byte[]{}, new byte[]{}) + isPreviousLaunched + ".");
        }


    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isPreviousLaunched) {
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + application +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + isPreviousLaunched + ".");
        }

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isPreviousLaunched) {
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + application +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + isPreviousLaunched + ".");
        }

    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Returns the same singleton registrant on every call; invoking it with the registry adds
        // the feature-toggle entry.
        return DefaultServiceRegistrant.INSTANCE;
    }
}
