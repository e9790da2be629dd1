// Stands for kotlin.collections.MapsKt (renamed): mapOf, mutableMapOf, emptyMap; hands on to the real ones.
package eitt.lanvoLin;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class seae {
    private seae() {
    }

    /** mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> teWi(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mutableMapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> eee(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    /** emptyMap() */
    public static <K, V> Map<K, V> WaWuihit() {
        return MapsKt.emptyMap();
    }
}
