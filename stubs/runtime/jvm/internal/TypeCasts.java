// Stands for kotlin.jvm.internal.TypeIntrinsics (renamed): asMutableList, handing on to the real one.
package runtime.jvm.internal;

import java.util.List;
import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeCasts {
    private TypeCasts() {
    }

    public static List asMutableList(Object list) {
        return TypeIntrinsics.asMutableList(list);
    }
}
