package almebex.handler;

/**
 * Marker interface that allows to avoid wrapping by wrappers (in {@link HandlerUtils})
 */
public interface WrappedHandler extends Thread.UncaughtExceptionHandler {}
