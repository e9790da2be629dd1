package app.core.startup.sdk.keys;

import app.core.startup.base.config.ConfigEntry;
import app.core.startup.base.config.ConfigValue;
import app.core.startup.base.config.ValueParser;

import app.bootstrap.loader.AppInfo;

public final class LookupValue<ValueType extends ConfigValue<?>> extends ConfigEntry<ValueType> {
    public final String name;

    public LookupValue(String name, String key, ValueType initValueType,
                       ValueParser<String, ValueType> keyParser) {
        super(key, initValueType, keyParser);
        this.name = name;
    }

    @Override
    public String resolve(String key) {
        return AppInfo.getConfigString(this.name, key, null);
    }
}
