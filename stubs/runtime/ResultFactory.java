// Stands for kotlin.ResultKt (renamed): createFailure, handing on to the real one.
package runtime;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
