/*
 * Exposes a timeout value and a ProgressState result type as a registry-provided service. The
 * nested Companion resolves the implementation from ServiceRegistry and throws
 * ServiceNotFoundException when nothing of this type is registered.
 */
package app.login.onekey.api;

import app.core.state.ProgressState;

import java.util.concurrent.locks.Lock;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

public interface SdkConfig {
    Companion COMPANION = Companion.INSTANCE;

    long getTimeout();

    ProgressState getResultType();

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Reads the registry map again on every call under its lock, which is released in finally;
         * nothing is cached here.
         */
        public final SdkConfig get() {
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            SdkConfig code = null;
            try {
                Object service = ServiceRegistry.Companion.getServices().get(SdkConfig.class);
                code = service instanceof SdkConfig ? (SdkConfig) service : null;
            } finally {
                lock.unlock();
            }
            if (code == null) {
                String name = SdkConfig.class.getName();
                throw new ServiceNotFoundException(name);
            } else return code;
        }
    }

}
