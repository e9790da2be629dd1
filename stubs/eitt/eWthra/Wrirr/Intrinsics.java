// Stands for kotlin.jvm.internal.Intrinsics under the renamed package eitt.eWthra.Wrirr.
package eitt.eWthra.Wrirr;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
