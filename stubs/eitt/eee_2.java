// Stands for kotlin.LazyKt (renamed): lazy(initializer) and lazy(mode, initializer), handing on to the real ones.
package eitt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class eee_2 {
    private eee_2() {
    }

    /** lazy(initializer) */
    public static <T> teWi_2<T> aiiete(Function0<? extends T> initializer) {
        return wrap(LazyKt.lazy(initializer));
    }

    /** lazy(mode, initializer) */
    public static <T> teWi_2<T> etttW(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return wrap(LazyKt.lazy(mode, initializer));
    }

    private static <T> teWi_2<T> wrap(final Lazy<T> lazy) {
        return new teWi_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
