/*
 * One-time startup work: init runs the subclass's onInit at most once per instance. It is gated by
 * an AtomicBoolean that is checked and set while holding lock.
 */
package app.startup.modules.base.init;

import app.module.core.support.StringDecoder;

import android.app.Application;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppInitializer {

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final Object lock = new Object();

    static {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
    }

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

        // The flag is set before onInit runs, and onInit runs outside the lock. So a concurrent
        // second caller returns at once, possibly before the first has finished, and a failed
        // onInit is never retried.
        synchronized (lock) {
            if (initialized.get()) {
                return;
            }
            initialized.compareAndSet(false, true);
        }
        // Failures of init are captured as a result value and not rethrown.
        Object result;
        try {
            onInit(application);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (!(result instanceof Result.Failure)) {
            Unit unit = (Unit) result;
        }
    }

    public abstract void onInit(Application application);
}
