package recovery.handler;

import android.content.Context;

import java.io.File;

import sdk.crash.core.CrashReport;

// Makes the report of one crash in its own folder among the reports being written; the plugins fill it.
public final class ReportFactory {
    public static CrashReport create(Context context, Throwable error) {
        String name = System.currentTimeMillis() + "-" + Integer.toHexString(System.identityHashCode(error));
        File folder = new File(CacheCleaner.getReportDir(context, false), name);
        folder.mkdirs();
        return new CrashReport(folder);
    }
}
