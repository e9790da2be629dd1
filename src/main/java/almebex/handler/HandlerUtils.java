package almebex.handler;

import almebex.config.AppConfig;
import sdk.keycheck.KeyVerifier;

public class HandlerUtils {
    public static Thread.UncaughtExceptionHandler wrapForApp(Thread.UncaughtExceptionHandler handler, AppConfig appConfig) {
        if (handler instanceof WrappedHandler) return handler;
        Thread.UncaughtExceptionHandler result = wrapDelegating(handler);
        if (appConfig.isDebug()) {
            result = wrapFatal(result, appConfig.getPageStore());
        }
        return result;
    }

    public static Thread.UncaughtExceptionHandler wrapFatal(Thread.UncaughtExceptionHandler handler, KeyVerifier pageStore) {
        if (handler instanceof FatalHandler) return handler;
        return new FatalHandler(handler, pageStore);
    }

    public static Thread.UncaughtExceptionHandler wrapDelegating(Thread.UncaughtExceptionHandler handler) {
        if (handler instanceof DelegatingHandler) return handler;
        return new DelegatingHandler(handler);
    }
}
