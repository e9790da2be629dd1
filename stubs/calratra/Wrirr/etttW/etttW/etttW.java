// Stands for androidx.arch.core.executor.ArchTaskExecutor (renamed): WaWuihit = getInstance, Wu = postToMainThread.
package calratra.Wrirr.etttW.etttW;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class etttW {
    private static final etttW INSTANCE = new etttW();

    private etttW() {
    }

    public static etttW WaWuihit() {
        return INSTANCE;
    }

    public void Wu(Runnable runnable) {
        ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }
}
