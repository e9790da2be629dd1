// Stands for Bolts' background executor (bolts.Task.BACKGROUND_EXECUTOR) under the renamed name the code uses.
package tasks;

import bolts.Task;

public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Runnable runnable) {
        Task.BACKGROUND_EXECUTOR.execute(runnable);
    }
}
