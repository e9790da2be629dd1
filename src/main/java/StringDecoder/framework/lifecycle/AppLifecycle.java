/*
 * Declares the callbacks a component receives as the application starts: base context attach,
 * create, attribution completion, and privacy agreement accepted or refused, plus a hook that
 * supplies a service registrant. DefaultImpls holds static default bodies that implementations
 * forward to. Each dispatch method there only rejects a null Application, or also a null result
 * for attribution, and otherwise does nothing.
 */
package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.app.Application;

import app.module.core.support.StringDecoder;

import framework.service.core.registry.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface AppLifecycle {

    void onAttributionComplete (Application application, ProgressState attributionResult, boolean foreground);

    void onBaseContextAttached (Application application, boolean isBranch, boolean isForeground);

    void onCreate (Application application, boolean isBranch, boolean isForeground);

    void onPrivacyAgreementAgreed (Application application, boolean isRelaunch);

    void onPrivacyAgreementDisagreedWhenApplicationOnCreate (Application application, boolean isRelaunch);

    kotlin.jvm.functions.Function1<? super ServiceRegistry, ?> provideServiceRegistrant ();

    /**
     * Every method here takes the implementing instance as an explicit argument so implementations
     * can delegate to it, though none of them uses that instance.
     */
    final class DefaultImpls {
        public static void dispatchPrivacyAgreed (AppLifecycle appLifecycle, Application application, boolean isRelaunch) {
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchPrivacyDisagreed (AppLifecycle appLifecycle, Application application, boolean isRelaunch) {
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchBaseContextAttached (AppLifecycle appLifecycle, Application application, boolean isBranch, boolean isForeground) {
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchCreate (AppLifecycle appLifecycle, Application application, boolean isBranch, boolean isForeground) {
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchAttributionComplete (AppLifecycle appLifecycle, Application application, ProgressState attributionResult, boolean foreground) {
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The two checks run in order, so a null application is reported before a null result.
            Intrinsics.checkNotNullParameter(attributionResult, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static kotlin.jvm.functions.Function1<ServiceRegistry, Unit> getServiceRegistrant (AppLifecycle appLifecycle) {
            // Returns the shared no-op RegistrantCallback, so a component with no services
            // registers nothing.
            return RegistrantCallback.instance;
        }
    }
}
