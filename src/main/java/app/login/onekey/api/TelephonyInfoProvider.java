package app.login.onekey.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

public interface TelephonyInfoProvider {
    Companion COMPANION = Companion.INSTANCE;

    String getImei(Context context);

    String getImsi(Context context);

    int getSimState(Context context);

    String getSimSerial(Context context);

    String getCarrierName(Context context);

    int getSimCount(Context context);

    String getNetworkOperator(Context context);

    String getSubscriberId(Context context);

    String getDeviceId(Context context);

    int getRadioType(Context context);

    String getLocale();

    String getCountryCode(Context context);

    String getLacCode(Context context);

    final class Helper {

        public static String getSimSerial(TelephonyInfoProvider provider, Context context) {
            return provider.getSimSerial(context);
        }
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final TelephonyInfoProvider get() {
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            TelephonyInfoProvider code = null;
            try {
                Object service = ServiceRegistry.Companion.getServices().get(TelephonyInfoProvider.class);
                code = service instanceof TelephonyInfoProvider ? (TelephonyInfoProvider) service : null;
            } finally {
                lock.unlock();
            }
            if (code == null) {
                String name = TelephonyInfoProvider.class.getName();
                throw new ServiceNotFoundException(name);
            } else return code;
        }
    }

}
