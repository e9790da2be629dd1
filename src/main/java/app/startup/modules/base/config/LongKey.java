/*
 * Immutable long wrapper with value equality, the 64-bit counterpart of IntKey.
 */
package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

public final class LongKey implements CacheKey<Long> {
    public final long value;

    public LongKey(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LongKey)) {
            return false;
        }

        LongKey longKey = (LongKey) o;
        return value == longKey.value;
    }

    public Long getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones by XOR, so 5 hashes to 5 and
        // equal keys hash alike.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ) + value + ")";
    }
}
