package StringDecoder.remote.config.model.key;

import app.startup.modules.base.config.CacheKey;

// A remote-config value that is a switch (the feature settings' flags), like LongKey and StringKey.
public final class BooleanKey implements CacheKey<Boolean> {
    public final boolean value;

    public BooleanKey(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanKey)) {
            return false;
        }
        return value == ((BooleanKey) o).value;
    }

    public Boolean getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }
}
