package servicecenter.common.ui.navigation.core;

import android.content.Context;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

/**
 * The service centre's pages, as the service hub reaches them.
 */
public interface ServiceCenterNavigator {

    final class Companion {

        public static ServiceCenterNavigator getInstance() {
            final Lock lock = ServiceRegistry.Storage.getLock();
            lock.lock();
            ServiceCenterNavigator current = null;
            try {
                final Object service = ServiceRegistry.Storage.getServices().get(ServiceCenterNavigator.class);
                current = service instanceof ServiceCenterNavigator ? (ServiceCenterNavigator) service : null;
            } finally {
                lock.unlock();
            }
            if (current == null) {
                throw new ServiceNotFoundException(ServiceCenterNavigator.class.getName());
            }
            return current;
        }
    }

    void openCenter(Context context);

    void openGuide(Context context);

    void openHelp(Context context);
}
