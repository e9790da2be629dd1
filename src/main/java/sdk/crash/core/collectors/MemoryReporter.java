/*
 * Records the app's heap usage and heap limit into a crash report as size strings. On an
 * out-of-memory crash it also writes a heap dump into a report file, but only when the data
 * partition has enough room. formatSize turns byte counts into short text, getDataAvailable
 * measures free space on the data partition, and writeCrash uses both when the report is built.
 */
package sdk.crash.core.collectors;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import sdk.crash.core.CrashReport;
import sdk.crash.core.CrashPlugin;
import app.module.core.support.StringDecoder;

import java.io.IOException;

public class MemoryReporter extends CrashPlugin {
    /**
     * Divides by 1024 at most twice with integer division, so fractions are dropped: 1536 gives 1
     * with the first suffix, 5,242,880 gives 5 with the second, and 900 stays 900 with no suffix.
     */
    public static String formatSize(long size) {
        String sizeSuffix = null;

        if (size >= 1024) {
            sizeSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            size /= 1024;
            if (size >= 1024) {
                sizeSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        if (sizeSuffix != null) resultBuffer.append(sizeSuffix);
        return resultBuffer.toString();
    }

    public static long getDataAvailable() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize;
        long availableBlocks;

        // API 18 and later use the long getters; older releases use the int ones, which widen to
        // long here so the product below is computed in long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }

        return availableBlocks * blockSize;
    }

    public static boolean matchesStorageState(String expectedState) {
        // The decoded constant is the receiver, so a null argument returns false instead of
        // throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(expectedState);
    }

    @Override
    public void writeCrash(
            CrashReport report,
            Thread thread,
            Throwable throwable) {
        Runtime runtime = Runtime.getRuntime();

        // Used heap is what the runtime has reserved minus what is still free in it, not the heap
        // limit.
        long memoryUsed = runtime.totalMemory() - runtime.freeMemory();
        long memoryMax  = runtime.maxMemory();

        report.getBody().put(StringDecoder.decode(new byte[]{}, new byte[]{}), formatSize(memoryUsed));
        report.getBody().put(StringDecoder.decode(new byte[]{}, new byte[]{}), formatSize(memoryMax));

        // Only IOException is caught, and the status is set only after dumpHprofData returns
        // without throwing.
        try {
            long dataAvailable = getDataAvailable();

            // Example: with 200 MiB of heap in use, the dump needs more than 300 MiB free, because
            // the margin is 100 * 1024 * 1024 = 104,857,600 bytes.
            boolean memoryLimited = false;

            // A heap dump is only written on out-of-memory errors when enough free space is left for it
            if (throwable instanceof OutOfMemoryError && dataAvailable > memoryUsed + (100 * 1024 * 1024)) {
                memoryLimited = true;
            }

            if (memoryLimited) {
                Debug.dumpHprofData(report.getFileManager().getFile(StringDecoder.decode(new byte[]{}, new byte[]{})).getAbsolutePath());
                report.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), CrashReport.Stage.DUMP);
            }
        } catch (IOException ignored) {}
    }
}
