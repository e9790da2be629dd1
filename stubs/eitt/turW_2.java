// Stands for kotlin.TuplesKt (renamed): etttW(a, b) is `a to b`, a real kotlin.Pair.
package eitt;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class turW_2 {
    private turW_2() {
    }

    public static <A, B> Pair<A, B> etttW(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
