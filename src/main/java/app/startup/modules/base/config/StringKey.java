/*
 * Immutable, non-null string wrapper whose equality and hash follow the wrapped string.
 */
package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey implements CacheKey<String> {
    public final String value;

    public StringKey(String value) {
        // Null is rejected here, which is what hashCode relies on when it calls value.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof StringKey)) {
            return false;
        }

        StringKey stringKey = (StringKey) o;
        // areEqual is a null-tolerant equals; two keys holding "a" are equal even when they are
        // different objects.
        return Intrinsics.areEqual(value, stringKey.value);
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ) + value + ")";
    }
}
