/*
 * Declares a service that bundles device, SIM, carrier, network, locale and app-label queries,
 * most of them taking a Context. It resolves its implementation from ServiceRegistry. COMPANION
 * and INSTANCE name the same Companion, whose get() and static getInstance() both do the locked
 * registry lookup. DefaultImpls holds a static helper that answers getCarrierName by calling back
 * into the given provider.
 */
package app.login.onekey.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

public interface TelephonyInfoProvider {
    Companion COMPANION = Companion.INSTANCE;
    Companion INSTANCE = Companion.INSTANCE;

    String getImei(Context context);

    String getImsi(Context context);

    int getIconRes(Context context);

    String getSimSerial(Context context);

    String getCarrierName(Context context);

    int getSimCount(Context context);

    String getOperatorName(Context context);

    String getSubscriberId(Context context);

    String getDeviceModel(Context context);

    int getNetworkType(Context context);

    String getLocale();

    String getAppLabel(Context context);

    String getLacCode(Context context);

    // The text color of the VIP module's dialogs (base.module.vip.impl.DialogTexts).
    int getTextColor(Context context);

    final class DefaultImpls {

        public static String getCarrierName(TelephonyInfoProvider provider, Context context) {
            return provider.getSimSerial(context);
        }
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Static equivalent of INSTANCE.get(). Each call performs a fresh locked lookup and throws
         * ServiceNotFoundException when nothing is registered.
         */
        public static TelephonyInfoProvider getInstance() {
            return INSTANCE.get();
        }

        /**
         * Unlocks in finally before the null check, so the exception is thrown with the registry
         * lock already released.
         */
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
