// Stands for androidx.arch.core.executor.ArchTaskExecutor under a renamed name: work on the disk-IO thread, results
// posted to the main thread.
package shared.arch.core.executor;

import android.annotation.SuppressLint;

import androidx.arch.core.executor.ArchTaskExecutor;

@SuppressLint("RestrictedApi")
public final class BackgroundExecutor {
    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    public void runInBackground(Runnable runnable) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
    }

    public void runOnMainThread(Runnable runnable) {
        ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }
}
