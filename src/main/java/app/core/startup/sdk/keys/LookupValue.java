/*
 * Cache spec that resolves keys from AppInfo's config strings, scoped by the name given at
 * construction. The key, initial value and parser pass unchanged to CacheSpec.
 */
package app.core.startup.sdk.keys;

import app.startup.modules.base.config.CacheKey;
import app.startup.modules.base.config.CacheSpec;
import app.startup.modules.base.config.KeyParser;

import app.bootstrap.loader.AppInfo;

public final class LookupValue<ValueType extends CacheKey<?>> extends CacheSpec<ValueType> {
    public final String name;

    public LookupValue(String name, String key, ValueType initValueType,
                       KeyParser<String, ValueType> keyParser) {
        super(key, initValueType, keyParser);
        this.name = name;
    }

    @Override
    public String lookup(String key) {
        // Null is the fallback argument for entries that are not present.
        return AppInfo.getConfigString(this.name, key, null);
    }
}
