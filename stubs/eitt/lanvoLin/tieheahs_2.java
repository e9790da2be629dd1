// Stands for kotlin.collections.ArraysKt (renamed): contains(element), handing on to the real one.
package eitt.lanvoLin;

import kotlin.collections.ArraysKt;

public final class tieheahs_2 {
    private tieheahs_2() {
    }

    /** contains(element) */
    public static <T> boolean eitt(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
