package app.sdk.core.config.key;

import app.startup.modules.base.config.CacheKey;

// A config value naming a kind by number.
public final class KeyType implements CacheKey<Integer> {
    public final int type;

    public KeyType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
