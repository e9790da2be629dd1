// Stands for kotlin.jvm.internal.Intrinsics (renamed to base.lang.checks.Checks): requireNonNull is checkNotNull.
package base.lang.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
