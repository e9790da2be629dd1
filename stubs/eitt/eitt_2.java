// Stands for kotlin.ResultKt (renamed): createFailure and throwOnFailure, handing on to the real ones.
package eitt;

import kotlin.ResultKt;

public final class eitt_2 {
    private eitt_2() {
    }

    /** createFailure */
    public static Object etttW(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure */
    public static void aiiete(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
