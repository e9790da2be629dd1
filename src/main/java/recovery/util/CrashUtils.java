package recovery.util;

import android.app.Application;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Helpers of the crash handler (recovery.handler.CrashHandler): the kind of report, the process name, file writing.
public final class CrashUtils {
    // CRASH: an uncaught exception; CAUGHT: a caught one the app reports; SILENT: caught, sent without a screen.
    public enum ReportType { CRASH, CAUGHT, SILENT }

    public static String processName;

    public static String currentProcessName() {
        if (processName != null) {
            return processName;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            return processName;
        }
        try (InputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] data = new byte[256];
            int length = 0;
            for (int read; length < data.length && (read = in.read()) > 0; ) {
                data[length++] = (byte) read;
            }
            processName = length > 0 ? new String(data, 0, length) : null;
        } catch (IOException e) {
            processName = null;
        }
        return processName;
    }

    // The label of a report: the app version and the kind of report.
    public static String describe(String versionName, ReportType type) {
        return versionName + "/" + type.name();
    }

    public static void writeBytes(byte[] bytes, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
