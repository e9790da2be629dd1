package sdk.crash.core;

// A part of crash handling that the crash handler (recovery.handler.CrashHandler) runs for each uncaught exception:
// it may take the exception over, then fills the report, and is told once the report is saved.
public abstract class CrashPlugin {
    public enum Action { PROCEED, KILL, HANDLED }

    public Action onUncaughtException(Thread thread, Throwable error) {
        return Action.PROCEED;
    }

    public void writeCrash(CrashReport report, Thread thread, Throwable error) {
    }

    // Called after the report is sent and saved.
    public void finishActivity() {
    }
}
