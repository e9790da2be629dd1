/*
 * Declares a source of texts, each read with a Context, and extends BaseService. The
 * implementation is resolved through Companion.get or the static shortcut getInstance. Both read
 * the registry's service map while holding the registry lock, and both throw
 * ServiceNotFoundException when nothing of this type is registered. The instance constant appears
 * after Companion in the source but refers to the same Companion.INSTANCE.
 */
package StringDecoder.base.common.service;

import StringDecoder.remote.config.api.BaseService;

import android.content.Context;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface StringResources extends BaseService {

    final class Companion {

        public static final StringResources.Companion INSTANCE = new StringResources.Companion();

        /**
         * Static convenience equal to INSTANCE.get(), so it throws in the same case when no
         * implementation is registered.
         */
        public static StringResources getInstance() {
            return INSTANCE.get();
        }

        /**
         * Holds the registry lock only for the map read. The null check and the throw happen after
         * unlocking, so a missing service never leaves the lock held.
         */
        public final StringResources get() {
            final Lock lock = ServiceRegistry.Storage.getLock();
            lock.lock();
            StringResources current = null;
            try {
                final Object service = ServiceRegistry.Storage.getServices().get(StringResources.class);
                current = service instanceof StringResources ? (StringResources) service : null;
            } finally {
                lock.unlock();
            }
            if (current == null) {
                final String contract = StringResources.class.getName();
                throw(new ServiceNotFoundException(contract));
            }
            return current;
        }

    }

    public static final StringResources.Companion instance = StringResources.Companion.INSTANCE;

    String getRateText(Context context);

    String getSubtitleText(Context context);

    String getPrivacyText(Context context);

    String getRetryText(Context context);

    String getAppNameText(Context context);

    String getCancelText(Context context);

    String getPolicyText(Context context);

    String getOkText(Context context);

    String getExitText(Context context);

    String getHintText(Context context);

    String getSimOperator(Context context);

    // The texts of the VIP module's dialogs (base.module.vip.impl.DialogTexts).
    String getTermsText(Context context);

    String getTitleText(Context context);

    String getDescriptionText(Context context);

    String getMessageText(Context context);

}
