// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt (renamed): Wrirr() is COROUTINE_SUSPENDED.
package eitt.ae.jaltano;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Wu_2 {
    private Wu_2() {
    }

    public static Object Wrirr() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
