/*
 * Declares the remote-configuration settings contract, whose accessors each return a CacheSpec
 * typed by its key kind: boolean, long or string. Three of the accessors carry an EncryptedField
 * annotation that names their configuration entry; getLongKey carries none. The implementation is
 * resolved through Companion.get, which holds the registry lock only while reading the service
 * map. Once the lock is released, it throws ServiceNotFoundException if no FeatureSettings is
 * registered.
 */
package StringDecoder.base.common.service;

import StringDecoder.remote.config.annotation.meta.EncryptedField;
import StringDecoder.remote.config.model.key.BooleanKey;
import app.startup.modules.base.config.CacheSpec;
import app.startup.modules.base.config.StringKey;
import app.startup.modules.base.config.LongKey;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface FeatureSettings {

    public static final FeatureSettings.Companion instance = FeatureSettings.Companion.INSTANCE;

    final class Companion {

        public static final FeatureSettings.Companion INSTANCE = new FeatureSettings.Companion();

        /**
         * Returns the registry entry for FeatureSettings.class, or throws when that entry is
         * missing or is not a FeatureSettings.
         */
        public final FeatureSettings get() {
            final Lock lock = ServiceRegistry.Storage.getLock();
            lock.lock();
            FeatureSettings current = null;
            try {
                final Object service = ServiceRegistry.Storage.getServices().get(FeatureSettings.class);
                current = service instanceof FeatureSettings ? (FeatureSettings) service : null;
            } finally {
                lock.unlock();
            }
            if (current == null) {
                final String contract = FeatureSettings.class.getName();
                throw(new ServiceNotFoundException(contract));
            }
            return current;
        }
    }

    @EncryptedField(encryptedKey = "", name = "HXJB_WHITE_PACKAGE_ENABLE")
    CacheSpec<BooleanKey> getWhitePackageEnabled();

    @EncryptedField(encryptedKey = "", name = "CRAZY_SUBSCRIPTION")
    CacheSpec<BooleanKey> getCrazySubscription();

    CacheSpec<LongKey> getLongKey();

    @EncryptedField(encryptedKey = "", name = "NEW_CUSTOMER_SERVICE_CONTACT_INFORMATION")
    CacheSpec<StringKey> getCustomerServiceContact();

}
