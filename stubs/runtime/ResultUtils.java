// Stands for kotlin.Result's static helpers (renamed): wrap is constructor-impl, exceptionOf is exceptionOrNull-impl.
package runtime;

import kotlin.Result;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object wrap(Object value) {
        return value;
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
