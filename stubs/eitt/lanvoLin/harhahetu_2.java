// Stands for kotlin.collections.CollectionsKt (renamed): take, toMutableList, plus, first; hands on to the real ones.
package eitt.lanvoLin;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class harhahetu_2 {
    private harhahetu_2() {
    }

    /** take(n) */
    public static <T> List<T> su(Iterable<? extends T> elements, int n) {
        return CollectionsKt.take(elements, n);
    }

    /** toMutableList() */
    public static <T> List<T> riu(Collection<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    /** plus(element) */
    public static <T> List<T> ea(Collection<? extends T> elements, T element) {
        return CollectionsKt.plus(elements, element);
    }

    /** first() */
    public static <T> T stWruitru(List<? extends T> elements) {
        return CollectionsKt.first(elements);
    }
}
