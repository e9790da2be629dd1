// Stands for kotlin.coroutines.jvm.internal.Boxing (renamed): boxes primitives for coroutine code.
package eitt.ae.eheae.etttW;

import kotlin.coroutines.jvm.internal.Boxing;

public final class aiiete {
    private aiiete() {
    }

    /** boxBoolean */
    public static Boolean etttW(boolean value) {
        return Boxing.boxBoolean(value);
    }
}
