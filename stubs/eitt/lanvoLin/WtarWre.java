// Stands for kotlin.collections.MapsKt (renamed): toSortedMap(), handing on to the real one.
package eitt.lanvoLin;

import java.util.Map;
import java.util.SortedMap;
import kotlin.collections.MapsKt;

public final class WtarWre {
    private WtarWre() {
    }

    /** toSortedMap() */
    public static <K extends Comparable<? super K>, V> SortedMap<K, V> Wrirr(Map<? extends K, ? extends V> map) {
        return MapsKt.toSortedMap(map);
    }
}
