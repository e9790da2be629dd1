package almebex.handler;

import sdk.crash.core.CrashManager;

public class DelegatingHandler implements WrappedHandler, Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public DelegatingHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        CrashManager.reportThrowable(e);
        delegate.uncaughtException(t, e);
    }
}
