// Stands for androidx.collection.ArrayMap under a renamed name (a small array-backed map).
package collect.maps;

import androidx.collection.ArrayMap;

public class SmallMap<K, V> extends ArrayMap<K, V> {
    public SmallMap() {
        super();
    }

    public SmallMap(int capacity) {
        super(capacity);
    }
}
