package StringDecoder.base.common.service;

import StringDecoder.remote.config.annotation.meta.EncryptedField;
import StringDecoder.remote.config.model.key.BooleanKey;
import StringDecoder.remote.config.model.key.ConfigValue;
import StringDecoder.remote.config.model.key.ContactInfoKey;
import StringDecoder.remote.config.model.key.LongKey;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface FeatureSettings {

    public static final FeatureSettings.Companion instance = FeatureSettings.Companion.INSTANCE;

    final class Companion {

        public static final FeatureSettings.Companion INSTANCE = new FeatureSettings.Companion();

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
    ConfigValue<BooleanKey> getWhitePackageEnabled();

    @EncryptedField(encryptedKey = "", name = "CRAZY_SUBSCRIPTION")
    ConfigValue<BooleanKey> getCrazySubscription();

    ConfigValue<LongKey> getLongKey();

    @EncryptedField(encryptedKey = "", name = "NEW_CUSTOMER_SERVICE_CONTACT_INFORMATION")
    ConfigValue<ContactInfoKey> getCustomerServiceContact();

}
