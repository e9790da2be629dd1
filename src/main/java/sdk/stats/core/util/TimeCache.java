/*
 * Stores when each event type was last recorded and reports the milliseconds since then, pruning
 * old entries in the background. Every use of the map locks TimeCache.class, the same monitor that
 * the static synchronized methods hold.
 */
package sdk.stats.core.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import bolts.Task;

public class TimeCache {
    public static final HashMap<String, Long> cache = new HashMap<>(20);
    public static long lastCleanup = System.currentTimeMillis();

    public static synchronized long getElapsedSince(String eventType) {
        if (cache.containsKey(eventType)) {
            long start = cache.get(eventType);
            long current = System.currentTimeMillis();
            // A clock set back below the recorded time gives -1, the same as an unknown type; a
            // type recorded at 1000 and read at 1500 gives 500.
            if (current >= start) {
                return current - start;
            }
        }

        // Cleanup is only checked on this path, when no elapsed time is returned.
        cleanupIfDue();
        return -1;
    }

    public static synchronized void record(String eventType) {
        cache.put(eventType, System.currentTimeMillis());
        cleanupIfDue();
    }

    // At most every two hours, drops entries older than six hours or set in the future.
    public static synchronized void cleanupIfDue() {
        if (System.currentTimeMillis() - lastCleanup > TimeUnit.HOURS.toMillis(2)) {
            Task.BACKGROUND_EXECUTOR.execute(new Runnable() {
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Locks the same class monitor as record and getElapsedSince, so pruning never
                    // runs at the same time as they do.
                    synchronized (TimeCache.class) {
                        Iterator it = TimeCache.getCache().entrySet().iterator();
                        while (it.hasNext()) {
                            long timestamp = (Long) ((Map.Entry) it.next()).getValue();
                            if (timestamp > currentTimeMillis || currentTimeMillis - timestamp > TimeUnit.HOURS.toMillis(6)) {
                                it.remove();
                            }
                        }
                    }
                }
            });
            // The two-hour timer restarts when the task is queued, not when it finishes.
            lastCleanup = System.currentTimeMillis();
        }
    }

    /**
     * Returns the live map, so callers outside this class must lock TimeCache.class before using
     * it.
     */
    public static HashMap<String, Long> getCache() {
        return cache;
    }
}
