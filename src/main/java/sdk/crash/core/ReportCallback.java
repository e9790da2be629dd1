package sdk.crash.core;

public interface ReportCallback {
    void onBegin();

    boolean onUncaught(Thread paramThread, Throwable paramThrowable);
}
