// Stands for kotlin.jvm.internal.TypeIntrinsics (renamed): copyOf is asMutableList, as the same adapters elsewhere call it.
package runtime.jvm.internal;

import java.util.List;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ListUtils {
    private ListUtils() {
    }

    public static List copyOf(Object list) {
        return TypeIntrinsics.asMutableList(list);
    }
}
