package recovery.handler;

import android.content.Context;

import java.io.File;

// The folders of the crash handler: reports being written (cache), reports kept for sending (files), and the
// folder handed to the native hook; and their cleaning.
public final class CacheCleaner {
    public static final long STALE_MILLIS = 24L * 60 * 60 * 1000;

    // kept: the folder of reports kept for sending, else the folder of reports being written.
    public static File getReportDir(Context context, boolean kept) {
        File dir = new File(kept ? context.getFilesDir() : context.getCacheDir(), "crash-reports");
        dir.mkdirs();
        return dir;
    }

    public static File getHookDir(Context context) {
        File dir = new File(context.getFilesDir(), "crash-native");
        dir.mkdirs();
        return dir;
    }

    // Deletes the reports being written that are older than a day.
    public static void deleteStaleTempFiles(Context context) {
        File[] reports = getReportDir(context, false).listFiles();
        if (reports == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File report : reports) {
            if (now - report.lastModified() > STALE_MILLIS) {
                delete(report);
            }
        }
    }

    // Deletes every report, written or kept.
    public static void clearAllStorage(Context context) {
        delete(getReportDir(context, false));
        delete(getReportDir(context, true));
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
