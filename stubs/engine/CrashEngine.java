// Stand-in for the stats SDK's crash engine (engine; no registry serves it): keeps its configuration and the
// throwables reported to it in memory; nothing is sent.
package engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashEngine {
    public static final CrashEngine INSTANCE = new CrashEngine();

    public final List<Throwable> reported = Collections.synchronizedList(new ArrayList<>());
    private Object config;

    public void init(Object crashConfig) {
        config = crashConfig;
    }

    public void report(Throwable throwable) {
        if (throwable != null) {
            reported.add(throwable);
        }
    }

    // Nothing is queued for sending, so there is nothing to flush.
    public void flush() {
    }
}
