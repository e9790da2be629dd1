package app.sdk.core.util;

import android.util.LruCache;

// A bounded cache of ints by name, the least recently used going first.
public class StringIntLruCache extends LruCache<String, Integer> {

    public StringIntLruCache(int maxSize) {
        super(maxSize);
    }
}
