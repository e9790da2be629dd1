package almebex.handler;

import reportkit.crash.core.ThrowableReporter;

public class DelegatingHandler implements WrappedHandler, Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public DelegatingHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        ThrowableReporter.reportThrowable(e);
        delegate.uncaughtException(t, e);
    }
}
