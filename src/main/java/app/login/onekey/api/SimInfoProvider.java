package app.login.onekey.api;

import app.module.lifecycle.AttributionType;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import services.core.api.registry.ServiceNotFoundException;
import services.core.api.registry.ServiceRegistry;

public interface SimInfoProvider {
    Companion COMPANION = Companion.INSTANCE;

    AttributionType getSimInfo(Context context);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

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
