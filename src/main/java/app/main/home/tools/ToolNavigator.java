package app.main.home.tools;

import android.content.Context;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

/**
 * The weather module's service (WeatherFacade), as the service hub's tools reach it: its pages and the weather update.
 */
public interface ToolNavigator {

    final class Companion {

        public static ToolNavigator getInstance() {
            final Lock lock = ServiceRegistry.Storage.getLock();
            lock.lock();
            ToolNavigator current = null;
            try {
                final Object service = ServiceRegistry.Storage.getServices().get(ToolNavigator.class);
                current = service instanceof ToolNavigator ? (ToolNavigator) service : null;
            } finally {
                lock.unlock();
            }
            if (current == null) {
                throw new ServiceNotFoundException(ToolNavigator.class.getName());
            }
            return current;
        }
    }

    void openPage(Context context);

    void openList(Context context);

    void openDetails(Context context);

    void scheduleWeatherUpdate(Context context);
}
