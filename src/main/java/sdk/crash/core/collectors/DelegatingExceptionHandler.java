package sdk.crash.core.collectors;

import sdk.crash.core.CrashCallback;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.CrashReport;

public class DelegatingExceptionHandler extends CrashPlugin {

    public CrashCallback delegate;

    @Override
    public CrashPlugin.Decision handleCrash(Thread thread, Throwable e) {
        boolean handled = false;
        boolean handle = this.delegate != null ? this.delegate.handle(thread, e) : false;
        if (handle) {
            handled = true;
        }
        return handled ? CrashPlugin.Decision.HANDLED : CrashPlugin.Decision.NOT_HANDLED;
    }

    @Override
    public void writeCrash(CrashReport report, Thread thread, Throwable e) {
        if (this.delegate != null) {
            this.delegate.afterCrash();
        }
    }
}
