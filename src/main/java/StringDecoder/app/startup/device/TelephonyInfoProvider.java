package StringDecoder.app.startup.device;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

// The app-info provider (app.login.onekey.api.TelephonyInfoProvider) with the two values the start SDKs also ask:
// the client SDK's app id and the settings SDK's environment name. Registered under the base interface.
public interface TelephonyInfoProvider extends app.login.onekey.api.TelephonyInfoProvider {

    int getAppId(Context context);

    String getIdentifier(Context context);

    final class Holder {
        public static TelephonyInfoProvider get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            Object service;
            try {
                service = ServiceRegistry.INSTANCE.getServices().get(app.login.onekey.api.TelephonyInfoProvider.class);
            } finally {
                lock.unlock();
            }
            if (!(service instanceof TelephonyInfoProvider)) {
                throw new ServiceNotFoundException(TelephonyInfoProvider.class.getName());
            }
            return (TelephonyInfoProvider) service;
        }
    }
}
