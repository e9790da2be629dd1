/*
 * Forwards uncaught-exception decisions and the start of crash-report writing to an optional
 * ReportCallback.
 */
package sdk.crash.core.collectors;

import sdk.crash.core.ReportCallback;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.CrashReport;

public class DelegatingExceptionHandler extends CrashPlugin {

    public ReportCallback delegate;

    @Override
    public CrashPlugin.Action onUncaughtException(Thread thread, Throwable e) {
        boolean handled = false;
        // Returns HANDLED only when a delegate exists and returns true. Otherwise it returns
        // PROCEED.
        boolean handle = this.delegate != null ? this.delegate.onUncaught(thread, e) : false;
        if (handle) {
            handled = true;
        }
        return handled ? CrashPlugin.Action.HANDLED : CrashPlugin.Action.PROCEED;
    }

    @Override
    public void writeCrash(CrashReport report, Thread thread, Throwable e) {
        // Signals onBegin only and adds no fields to the report.
        if (this.delegate != null) {
            this.delegate.onBegin();
        }
    }
}
