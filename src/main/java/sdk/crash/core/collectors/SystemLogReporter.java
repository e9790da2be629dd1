/*
 * Attaches lines concerning this app from system logs to a crash report. It first scans one log
 * file for blocks that start at a line holding a decoded marker and the package name and end at a
 * line holding a second marker, and copies those blocks into a report file. Only when no block is
 * found does it fall back to attaching every file in a log directory whose name contains the
 * package name. The context supplies that package name, so it must be non-null before writeCrash
 * runs.
 */
package sdk.crash.core.collectors;

import android.content.Context;

import sdk.crash.core.CrashReport;
import sdk.crash.core.CrashPlugin;
import common.io.util.stream.StreamUtils;
import app.module.core.support.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

public class SystemLogReporter extends CrashPlugin {
    public Context context;

    public SystemLogReporter(Context context) {
        this.context = context;
    }

    /**
     * A null line returns false instead of throwing.
     */
    public static boolean startsWithMarker(String line) {
        return line != null && line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void writeCrash(
            CrashReport report,
            Thread thread,
            Throwable throwable) {

        final String packageName = context.getPackageName();

        // Set once any block is found; it keeps the copied file and skips the directory fallback
        // below.
        boolean error = false;

        File logcatFile = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (logcatFile.exists()) {
            File target;

            BufferedReader reader = null;
            FileWriter writer = null;
            String line;
            // Starts empty, so a block that begins on the first line is preceded by an empty line
            // in the output.
            String lastLine = "";
            boolean catchingBlock = false;

            try {
                target = report.getFileManager().getFile(StringDecoder.decode(new byte[]{}, new byte[]{}));

                report.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), CrashReport.Stage.PREPARE);

                reader = new BufferedReader(new FileReader(logcatFile));
                writer = new FileWriter(target);

                // Copies the blocks that mention this package, writing each line one step behind the reader
                while ((line = reader.readLine()) != null) {
                    if (!catchingBlock && line.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && line.contains(packageName)) {
                        catchingBlock = true;
                        error = true;
                    }

                    // Trace with lines A (start), B and C (end): A writes the empty previous line,
                    // B writes A, and C writes B and then C itself, giving empty, A, B, C. A block
                    // still open at the end of the file never writes its last line.
                    if (catchingBlock) {
                        writer.write(lastLine + "\n");
                    }

                    // Checked in the same pass as the start, so a line holding both markers opens
                    // and closes a block at once and is written only here.
                    if (catchingBlock && line.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        writer.write(line + "\n");
                        catchingBlock = false;
                    }

                    lastLine = line;
                }

                writer.flush();
                StreamUtils.closeQuietly(writer);
                StreamUtils.closeQuietly(reader);

                // With no block found, the target holds nothing and is deleted; the status set
                // above stays in place.
                if (!error && target.exists()) target.delete();
            } catch (Throwable ignored) {
            }
        }

        // The directory fallback runs only when the file was missing, failed before any match, or
        // had no matching block.
        if (error) return;

        File systemLogDirectory = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (systemLogDirectory.exists()) {
            // The package name may appear anywhere in the file name; listFiles returns null when
            // the path cannot be listed as a directory, hence the check below.
            File[] systemLogs = systemLogDirectory.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File parentDir, String fileName) {
                    return fileName.contains(packageName);
                }
            });

            if (systemLogs != null) {
                for (File logFile : systemLogs) {
                    // Each file has its own try, so one failure does not stop the rest, and the
                    // status is set again after every added file.
                    try {
                        String fileName = logFile.getName();

                        // A file name that does not start with the decoded prefix gets a decoded
                        // prefix added before the file is stored.
                        if (!fileName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            fileName = StringDecoder.decode(new byte[]{}, new byte[]{125, -26}) + fileName;
                        }

                        report.getFileManager().addFile(fileName, logFile);
                        report.setStatus(StringDecoder.decode(new byte[]{-85, 119, -66, 102, -70, 118}, new byte[]{}), CrashReport.Stage.PREPARE);
                    } catch (Throwable ignored) {}
                }
            }
        }
    }
}
