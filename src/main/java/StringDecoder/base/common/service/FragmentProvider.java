/*
 * Declares a service that supplies a single Fragment and resolves its registered implementation
 * through Companion.get. The lookup reads the registry's service map under the shared registry
 * lock and releases the lock in a finally block even if the read fails. When the entry is missing
 * or of another type, it throws ServiceNotFoundException naming this interface.
 */
package StringDecoder.base.common.service;

import androidx.fragment.app.Fragment;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface FragmentProvider {

    public static final FragmentProvider.Companion instance = FragmentProvider.Companion.INSTANCE;

    final class Companion {

        public static final FragmentProvider.Companion INSTANCE = new FragmentProvider.Companion();

        public final FragmentProvider get() {
            final Lock lock = ServiceRegistry.Storage.getLock();
            lock.lock();
            FragmentProvider current = null;
            try {
                final Object service = ServiceRegistry.Storage.getServices().get(FragmentProvider.class);
                current = service instanceof FragmentProvider ? (FragmentProvider) service : null;
            } finally {
                lock.unlock();
            }
            if (current == null) {
                final String contract = FragmentProvider.class.getName();
                throw(new ServiceNotFoundException(contract));
            }
            return current;
        }

    }

    Fragment getFragment();

}
