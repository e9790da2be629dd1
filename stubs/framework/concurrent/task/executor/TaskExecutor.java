// Stands for androidx.arch.core.executor.ArchTaskExecutor under a renamed name: execute runs the work on its disk-IO
// thread.
package framework.concurrent.task.executor;

import android.annotation.SuppressLint;

import androidx.arch.core.executor.ArchTaskExecutor;

@SuppressLint("RestrictedApi")
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
    }
}
