// Stands for kotlin.jvm.internal.Intrinsics (renamed to support.lang.checks.Checks): requireNonNull is checkNotNull.
package support.lang.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
