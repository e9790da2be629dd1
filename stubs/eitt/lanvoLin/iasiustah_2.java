// Stands for kotlin.collections.CollectionsKt (renamed): listOf, mutableListOf, emptyList; hands on to the real ones.
package eitt.lanvoLin;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class iasiustah_2 {
    private iasiustah_2() {
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> tieheahs(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg) */
    @SafeVarargs
    public static <T> List<T> ttt(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** emptyList() */
    public static <T> List<T> jaltano() {
        return CollectionsKt.emptyList();
    }
}
