/*
 * Singleton whose check only rejects a null type and whose clear does nothing.
 */
package app.client.core.flow;

import app.module.core.support.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LifeIndexType {
    public static final LifeIndexType instance = new LifeIndexType();

    static {
        // Decoded at class load; the result is not used
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void check(String type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void clear() {
    }
}
