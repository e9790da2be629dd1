/*
 * An AppLifecycle whose DefaultImpls forward to the AppLifecycle defaults and add their own null
 * checks on the attribution path.
 */
package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.app.Application;

import app.module.core.support.StringDecoder;

import framework.service.core.registry.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface Module extends AppLifecycle {
    public static final class DefaultImpls {
        public static kotlin.jvm.functions.Function1<ServiceRegistry, Unit> getServiceRegistrant (Module $this) {
            return AppLifecycle.DefaultImpls.getServiceRegistrant($this);
        }

        public static void dispatchAttributionComplete (Module $this, Application app, ProgressState result, boolean foreground) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchAttributionComplete($this, app, result, foreground);
        }

        public static void onAttributionComplete (Module $this, Application app, ProgressState result, boolean foreground) {
            // Goes through dispatchAttributionComplete, so null arguments are rejected here and
            // again in AppLifecycle, and nothing else happens.
            dispatchAttributionComplete($this, app, result, foreground);
        }

        public static RegistrantCallback provideServiceRegistrant (Module $this) {
            // Returns the same shared instance that getServiceRegistrant returns, typed as
            // RegistrantCallback rather than Function1.
            return RegistrantCallback.instance;
        }
    }
}
