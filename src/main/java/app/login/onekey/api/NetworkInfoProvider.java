/*
 * Declares a service that returns two strings for a given Context, and fetches its implementation
 * from the shared ServiceRegistry. Callers reach it through COMPANION.get(); INSTANCE names the
 * same Companion object. The lookup runs under the registry's lock and throws instead of returning
 * null.
 */
package app.login.onekey.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

public interface NetworkInfoProvider {
    Companion COMPANION = Companion.INSTANCE;
    Companion INSTANCE = Companion.INSTANCE;

    String getPrimaryText(Context context);

    String getSecondaryText(Context context);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Holds the registry lock only while reading the map and releases it in finally, so a
         * failed read still unlocks. A missing entry, or one of another type, leaves code null and
         * ends in ServiceNotFoundException carrying this interface's name.
         */
        public final NetworkInfoProvider get() {
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            NetworkInfoProvider code = null;
            try {
                Object service = ServiceRegistry.Companion.getServices().get(NetworkInfoProvider.class);
                code = service instanceof NetworkInfoProvider ? (NetworkInfoProvider) service : null;
            } finally {
                lock.unlock();
            }
            if (code == null) {
                String name = NetworkInfoProvider.class.getName();
                throw new ServiceNotFoundException(name);
            } else return code;
        }
    }

}
