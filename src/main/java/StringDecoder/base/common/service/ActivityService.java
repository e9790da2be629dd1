/*
 * Declares the activity-level service contract and looks up its one registered implementation in
 * the shared service registry. Callers reach the implementation through Companion.get, which reads
 * the registry's service map under the registry lock and throws if nothing usable is registered.
 * An implementation must therefore be registered before the first call. A Defaults helper
 * substitutes a default duration for isExpired when a bit mask asks for it.
 */
package StringDecoder.base.common.service;

import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.content.Context;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

import app.core.base.callback.ResultCallback;

public interface ActivityService {

    public static final ActivityService.Companion instance = ActivityService.Companion.INSTANCE;

    final class Companion {

        public static final ActivityService.Companion INSTANCE = new ActivityService.Companion();

        /**
         * Reads the entry keyed by this interface's class while holding the registry lock. An
         * entry that is absent or of another type becomes null, which turns into a
         * ServiceNotFoundException naming this interface after the lock is released.
         */
        public final ActivityService get() {
            final Lock lock = ServiceRegistry.Storage.getLock();
            lock.lock();
            ActivityService current = null;
            try {
                final Object service = ServiceRegistry.Storage.getServices().get(ActivityService.class);
                current = service instanceof ActivityService ? (ActivityService) service : null;
            } finally {
                lock.unlock();
            }
            if (current == null) {
                final String contract = ActivityService.class.getName();
                throw(new ServiceNotFoundException(contract));
            }
            return current;
        }

    }

    void start(Context context);

    void stop(Context context);

    String getSessionId();

    long getStartTime();

    void bindActivity(Activity activity);

    void showNotification(Context context, int id);

    boolean isEnabled();

    boolean isExpired(long duration);

    String getText(Context context, String key);

    void addListener(ResultCallback listener);

    void removeListener(ResultCallback listener);

    final class Defaults {

        /**
         * When bit 1 of mask is set, the duration argument is ignored and 0 is used. For example,
         * mask 1 with duration 5000 calls isExpired(0), while mask 0 passes 5000 through. A
         * non-null object argument is rejected with UnsupportedOperationException.
         */
        public static boolean isExpired$default(ActivityService activityService, long duration, int mask, Object object) {
            if (object != null) {
                throw (new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return activityService.isExpired((mask & 1) != 0 ? 0L : duration);
        }

    }

}
