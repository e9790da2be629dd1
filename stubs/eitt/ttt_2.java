// Stands for kotlin.Result's static helpers (renamed); a failed result is the real kotlin.Result.Failure.
package eitt;

import kotlin.Result;

public final class ttt_2 {
    private ttt_2() {
    }

    /** Result.constructor-impl: the boxed value is the value itself. */
    public static Object etttW(Object value) {
        return value;
    }

    /** Result.exceptionOrNull-impl */
    public static Throwable aiiete(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** Result.isSuccess-impl */
    public static boolean Wrirr(Object result) {
        return !(result instanceof Result.Failure);
    }
}
