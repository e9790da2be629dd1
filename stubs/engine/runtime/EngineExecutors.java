// Stand-in for the stats SDK's executors (engine.runtime; no registry serves it): one daemon background thread.
package engine.runtime;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class EngineExecutors {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stats-engine");
        thread.setDaemon(true);
        return thread;
    });
}
