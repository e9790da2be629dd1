package app.main.module.settings;

import StringDecoder.base.common.service.FeatureSettings;
import StringDecoder.remote.config.model.key.BooleanKey;
import app.core.startup.sdk.keys.LookupValue;
import app.startup.modules.base.config.CacheSpec;
import app.startup.modules.base.config.KeyFactory;
import app.startup.modules.base.config.KeyParser;
import app.startup.modules.base.config.LongKey;
import app.startup.modules.base.config.StringKey;
import app.startup.modules.base.config.StringKeyParser;

import com.google.common.base.Optional;

// The feature settings the settings module registers (FeatureSettings): each one is a value of the remote config,
// read (LookupValue) under the name its getter's EncryptedField gives, with a default while the config holds none.
public final class RemoteFeatureSettings implements FeatureSettings {
    public static final RemoteFeatureSettings INSTANCE = new RemoteFeatureSettings();

    private static final KeyParser<String, BooleanKey> FLAG = text -> Optional.of(new BooleanKey(Boolean.parseBoolean(text)));

    @Override
    public CacheSpec<BooleanKey> getWhitePackageEnabled() {
        return new LookupValue<>("", "HXJB_WHITE_PACKAGE_ENABLE", new BooleanKey(false), FLAG);
    }

    @Override
    public CacheSpec<BooleanKey> getCrazySubscription() {
        return new LookupValue<>("", "CRAZY_SUBSCRIPTION", new BooleanKey(false), FLAG);
    }

    // Its getter names no key, and nothing reads it.
    @Override
    public CacheSpec<LongKey> getLongKey() {
        throw new UnsupportedOperationException();
    }

    // The customer service's contact, as the contact dialog (AboutDialog) splits it: a label and an address.
    @Override
    public CacheSpec<StringKey> getCustomerServiceContact() {
        return new LookupValue<>("", "NEW_CUSTOMER_SERVICE_CONTACT_INFORMATION", KeyFactory.newStringKey(""),
                StringKeyParser.INSTANCE);
    }
}
