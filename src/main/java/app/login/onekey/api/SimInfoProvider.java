/*
 * Describes a service that reports SIM information for a Context as a ProgressState. Its Companion
 * looks the implementation up in ServiceRegistry.
 */
package app.login.onekey.api;

import app.core.state.ProgressState;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

public interface SimInfoProvider {
    Companion COMPANION = Companion.INSTANCE;

    ProgressState getSimInfo(Context context);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Reads the map under the registry lock and unlocks in finally. An absent entry, or one
         * that is not a SimInfoProvider, ends in ServiceNotFoundException rather than a null
         * return.
         */
        public final SimInfoProvider get() {
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            SimInfoProvider code = null;
            try {
                Object service = ServiceRegistry.Companion.getServices().get(SimInfoProvider.class);
                code = service instanceof SimInfoProvider ? (SimInfoProvider) service : null;
            } finally {
                lock.unlock();
            }
            if (code == null) {
                String name = SimInfoProvider.class.getName();
                throw new ServiceNotFoundException(name);
            } else return code;
        }
    }

}
