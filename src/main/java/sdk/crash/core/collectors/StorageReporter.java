/*
 * Adds the free and total space of internal and external storage to a crash report as short size
 * strings. Each query builds a StatFs on a directory and multiplies a block count by the block
 * size, choosing the long or int getters by API level. The external queries first check the mount
 * state and yield null when it does not match, so those entries can hold null while the internal
 * ones are filled whenever StatFs succeeds.
 */
package sdk.crash.core.collectors;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import sdk.crash.core.CrashReport;
import sdk.crash.core.CrashPlugin;
import app.module.core.support.StringDecoder;

import java.io.File;

public class StorageReporter extends CrashPlugin {
    public static boolean isExternalStorageMounted() {
        // Only an exact match with the decoded state string counts; every other state makes both
        // external getters return null.
        return Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Integer division by 1024 happens at most twice, so large values stay in the second unit:
     * 3,221,225,472 bytes becomes 3072 with the second suffix.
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

    public static String getExternalStorageAvailable() {
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize;
            long availableBlocks;

            // The long getters exist from API 18; before that the int getters are used and widened
            // to long before multiplying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                availableBlocks = stat.getAvailableBlocksLong();
            } else {
                //noinspection deprecation
                blockSize = stat.getBlockSize();
                //noinspection deprecation
                availableBlocks = stat.getAvailableBlocks();
            }

            return formatSize(availableBlocks * blockSize);
        } else {
            // Returns null rather than an empty or zero string when the mount check fails, and
            // writeCrash stores that null as is.
            return null;
        }
    }

    public static String getExternalStorageTotal() {
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize;
            long totalBlocks;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                totalBlocks = stat.getBlockCountLong();
            } else {
                //noinspection deprecation
                blockSize = stat.getBlockSize();
                //noinspection deprecation
                totalBlocks = stat.getBlockCount();
            }
            // Total block count times block size gives the size of the whole volume, regardless of
            // how much of it is in use.
            return formatSize(totalBlocks * blockSize);
        } else {
            return null;
        }
    }

    public static String getInternalStorageAvailable() {
        // The data directory is measured without any mount check, so this and
        // getInternalStorageTotal return a formatted string unless StatFs throws.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize;
        long availableBlocks;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            //noinspection deprecation
            blockSize = stat.getBlockSize();
            //noinspection deprecation
            availableBlocks = stat.getAvailableBlocks();
        }

        return formatSize(availableBlocks * blockSize);
    }

    public static String getInternalStorageTotal() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize;
        long totalBlocks;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
        } else {
            //noinspection deprecation
            blockSize = stat.getBlockSize();
            //noinspection deprecation
            totalBlocks = stat.getBlockCount();
        }

        return formatSize(totalBlocks * blockSize);
    }

    @Override
    public void writeCrash(
            CrashReport report,
            Thread thread,
            Throwable throwable) {

        // The four entries are written in a fixed order, internal before external. None of the
        // calls is guarded, so an exception from StatFs leaves the later entries out and reaches
        // the caller.
        CrashReport.ReportBody body = report.getBody();

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getInternalStorageAvailable());
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getInternalStorageTotal());
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getExternalStorageAvailable());
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getExternalStorageTotal());
    }
}
