/*
 * Process-wide cache from key strings to resolved values, filled on first request through
 * KeyLookup. A read first checks the map without the lock. On a miss it takes the lock, checks
 * again, and only then resolves and stores the key. A failed lookup sends one report event and
 * caches an empty string, so later calls return empty without reporting again.
 */
package app.core.startup.sdk.keys;

import app.core.common.modules.events.RequestBuilder;
import app.module.core.support.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class StringCache {

    public static final StringCache INSTANCE;

    public static final ReentrantLock cacheLock;

    public static final Lazy cacheMap;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new StringCache();
        cacheLock = new ReentrantLock();
        // SYNCHRONIZED mode creates a single map even when several threads reach the cache first
        // at the same time.
        cacheMap = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, StringCache$CacheFactory.INSTANCE);
    }


    public final Map<String, String> getCache() {
        return (Map) cacheMap.getValue();
    }

    public final String getOrResolve(String key, Class<?> keyClass) {
        Map<String, String> cache = getCache();
        // Lock-free fast path; a cached empty string counts as a hit, so failed keys are not
        // resolved again.
        String encryptedCache = cache.get(key);
        if (encryptedCache == null) {
            cacheLock.lock();
            try {
                // Checks again under the lock, because another thread may have stored the key
                // between the first read and taking the lock.
                String encryptedCache2 = INSTANCE.getCache().get(key);
                if (encryptedCache2 == null) {
                    KeyLookupResult lookup = KeyLookup.find(key, keyClass);
                    // Every result type except EncryptedKey means no value. The report carries the
                    // key, the class name, the type code and the description, for example type 3
                    // for a blank encryptedKey.
                    if (lookup instanceof BlankEncryptedKey ? true : lookup instanceof MethodListKey ? true : lookup instanceof AnnotatedKey ? true : lookup instanceof UnmatchedKey) {
                        // 未能解析出值时上报
                        RequestBuilder builder = new RequestBuilder();
                        builder.setEventName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        builder.setKeyword(key);
                        builder.setLocale(keyClass.getName());
                        builder.setRegion(String.valueOf(lookup.getType()));
                        builder.setSource(lookup.describe());
                        builder.build().send();
                    } else if (lookup instanceof EncryptedKey) {
                        encryptedCache2 = ((EncryptedKey) lookup).getValue();
                    }
                    // A failure, or a null from getValue, becomes an empty string, so the cache
                    // never stores null.
                    if (encryptedCache2 == null) {
                        encryptedCache2 = "";
                    }
                    Map<String, String> cache2 = INSTANCE.getCache();
                    Intrinsics.checkNotNull(encryptedCache2);
                    cache2.put(key, encryptedCache2);
                }
                encryptedCache = encryptedCache2;
            } finally {
                // Unlocking in finally keeps an exception from the lookup or the report send from
                // leaving the lock held.
                cacheLock.unlock();
            }
        }
        return encryptedCache;
    }
}
