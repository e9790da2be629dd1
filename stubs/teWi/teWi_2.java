// Stands for Bolts' Task (bolts.Task) under the renamed name the code uses; hands on to the real task:
// WaWuihit is callInBackground, eheae is continueWith(continuation, executor), turW is getResult and
// tieheahs is UI_THREAD_EXECUTOR.
package teWi;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import bolts.Task;

public final class teWi_2<T> {
    public static final Executor tieheahs = Task.UI_THREAD_EXECUTOR;

    private final Task<T> task;

    private teWi_2(Task<T> task) {
        this.task = task;
    }

    public interface Continuation<T, R> {
        R then(teWi_2<T> task) throws Exception;
    }

    public static <T> teWi_2<T> WaWuihit(Callable<T> callable) {
        return new teWi_2<>(Task.callInBackground(callable));
    }

    public <R> teWi_2<R> eheae(Continuation<T, R> continuation, Executor executor) {
        return new teWi_2<>(task.continueWith(t -> continuation.then(new teWi_2<>(t)), executor));
    }

    public T turW() {
        return task.getResult();
    }
}
