/*
 * The same once-only gate as OnceAttributionRunner, but for a callback with no argument. It has
 * its own flag and lock, so the two gates are independent.
 */
package StringDecoder.framework.lifecycle;

import app.module.core.support.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class OnceRunner {
    public static final AtomicBoolean executed;
    public static final ReentrantLock lock;
    public static final OnceRunner instance;

    // Invokes the callback only on the first call; later calls do nothing.
    public final void runOnce (kotlin.jvm.functions.Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Lock guard = lock;
        guard.lock();

        try {
            // The first caller sees false, sets the flag and goes on; a second caller sees true
            // and returns without invoking its callback.
            if (executed.get()) {
                return;
            }

            executed.compareAndSet(false, true);
        } finally {
            guard.unlock();
        }

        // Invoked after the lock is released, so an exception here leaves the flag set.
        callback.invoke();
    }

    static {
        OnceRunner runner = new OnceRunner();
        instance = runner;
        executed = new AtomicBoolean(false);
        lock = new ReentrantLock();
    }
}
