// Stands for kotlin.collections.CollectionsKt.listOf(element) (renamed): a one-element list.
package runtime.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UrlParser {
    private UrlParser() {
    }

    public static <T> List<T> parse(T element) {
        return CollectionsKt.listOf(element);
    }
}
