// Stands for Bolts' background executor (bolts.Task.BACKGROUND_EXECUTOR) under the renamed name the code uses.
package task.pool;

import java.util.concurrent.Executor;

import bolts.Task;

public final class ThreadPools {
    public static final Executor executor = Task.BACKGROUND_EXECUTOR;

    private ThreadPools() {
    }
}
