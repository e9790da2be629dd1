/*
 * Combines lifecycle callbacks, module collection, privacy agreement status and attribution lookup
 * into one interface. Its DefaultImpls repeat the null checks and then forward to the matching
 * default in ServiceSource or AppLifecycle. A facade that relies on them collects no modules,
 * registers no services and does nothing on attach, create, attribution or either privacy outcome.
 */
package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.app.Application;

import app.module.core.support.StringDecoder;

import framework.service.core.registry.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface ServiceFacade extends AppLifecycle, ServiceSource, PrivacyAgreement, AttributionProvider {
    public static final class DefaultImpls {
        public static List<Module> collect (ServiceFacade $this) {
            // Returns the ServiceSource default, which is an empty list.
            return ServiceSource.DefaultImpls.collect($this);
        }

        public static void dispatchAttributionComplete (ServiceFacade $this, Application app, ProgressState result, boolean foreground) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // These checks duplicate those in AppLifecycle, so a null argument fails before the
            // call is delegated.
            AppLifecycle.DefaultImpls.dispatchAttributionComplete($this, app, result, foreground);
        }

        public static void dispatchBaseContextAttached (ServiceFacade $this, Application app, boolean isBranch, boolean isForeground) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchBaseContextAttached($this, app, isBranch, isForeground);
        }

        public static void dispatchCreate (ServiceFacade $this, Application app, boolean isBranch, boolean isForeground) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchCreate($this, app, isBranch, isForeground);
        }

        public static void dispatchPrivacyAgreed (ServiceFacade $this, Application app, boolean isRelaunch) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchPrivacyAgreed($this, app, isRelaunch);
        }

        public static kotlin.jvm.functions.Function1<ServiceRegistry, Unit> getServiceRegistrant (ServiceFacade $this) {
            // Yields the shared no-op RegistrantCallback.
            return AppLifecycle.DefaultImpls.getServiceRegistrant($this);
        }

        public static void dispatchPrivacyDisagreed (ServiceFacade $this, Application app, boolean isRelaunch) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchPrivacyDisagreed($this, app, isRelaunch);
        }
    }
}
