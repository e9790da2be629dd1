// Stands for kotlin.jvm.internal.Intrinsics (renamed to common.runtime.checks.Checks): hands on to the real one.
package common.runtime.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    /** checkNotNullParameter */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
