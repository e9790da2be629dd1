/*
 * Runs a callback with an attribution result at most once per process, using a static lock and
 * flag that every caller shares.
 */
package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import app.module.core.support.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class OnceAttributionRunner {
    /**
     * This flag is static, so once set it stays set for the life of the class, and nothing here
     * resets it.
     */
    public static final AtomicBoolean executed;
    public static final ReentrantLock lock;
    public static final OnceAttributionRunner instance;

    // Passes the result to the callback only on the first call; later calls do nothing.
    public final void runOnce (ProgressState result, kotlin.jvm.functions.Function1<? super ProgressState, Unit> callback) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Lock guard = lock;
        guard.lock();

        try {
            if (executed.get()) {
                return;
            }

            // The flag is set before the callback runs, so if the callback throws it is not
            // retried.
            executed.compareAndSet(false, true);
        } finally {
            guard.unlock();
        }

        // Runs outside the lock, so a slow callback does not block other callers, and a nested
        // call returns at once because the flag is already set.
        callback.invoke(result);
    }

    static {
        OnceAttributionRunner runner = new OnceAttributionRunner();
        instance = runner;
        executed = new AtomicBoolean(false);
        lock = new ReentrantLock();
    }
}
