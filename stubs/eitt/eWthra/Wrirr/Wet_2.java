// Stands for kotlin.jvm.internal.Intrinsics (renamed): each method hands on to the real one.
package eitt.eWthra.Wrirr;

import kotlin.jvm.internal.Intrinsics;

public final class Wet_2 {
    private Wet_2() {
    }

    /** checkNotNullParameter */
    public static void calratra(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void WaWuihit(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullExpressionValue */
    public static void aiiete(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean etttW(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** stringPlus */
    public static String errethrta(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    /** checkNotNull */
    public static void Wu(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNull with a message */
    public static void Wrirr(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** throwUninitializedPropertyAccessException */
    public static void harhahetu(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
