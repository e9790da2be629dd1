/*
 * Declares a service that creates a fragment and then prepares, updates, refreshes and clears it,
 * each step taking a Context. The update step also receives a WeatherResultBean and a content
 * string. Callers obtain the implementation through Companion.get, which reads the registry map
 * under the registry lock. Once the lock is released, it throws ServiceNotFoundException if no
 * FragmentService is registered.
 */
package StringDecoder.base.common.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public interface FragmentService {

    public static final FragmentService.Companion instance = FragmentService.Companion.INSTANCE;

    final class Companion {

        public static final FragmentService.Companion INSTANCE = new FragmentService.Companion();

        /**
         * Returns the entry registered under FragmentService.class; a null or wrongly typed entry
         * ends in ServiceNotFoundException.
         */
        public final FragmentService get() {
            final Lock lock = ServiceRegistry.Storage.getLock();
            lock.lock();
            FragmentService current = null;
            try {
                final Object service = ServiceRegistry.Storage.getServices().get(FragmentService.class);
                current = service instanceof FragmentService ? (FragmentService) service : null;
            } finally {
                lock.unlock();
            }
            if (current == null) {
                final String contract = FragmentService.class.getName();
                throw(new ServiceNotFoundException(contract));
            }
            return current;
        }

    }

    Fragment createFragment();

    void prepareFragment(Context context);

    void updateFragment(Context context, WeatherResultBean weatherResult, String content);

    void refreshFragment(Context context);

    void clearFragment(Context context);

}
