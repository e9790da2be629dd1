/*
 * Computes sizes of filesystem paths from StatFs block counts and block sizes. On API 18 and up it
 * prefers the long getters and falls back to the int getters if those throw.
 */
package app.sdk.core.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

public class StorageStats {
    /**
     * Holds one size in bytes; toString gives the default Object form.
     */
    public static class StatInfo {
        public long totalBytes;

        @Override
        public String toString() {
            return super.toString();
        }
    }

    public static StatInfo getStatInfo(String path) {
        // A null or empty path gives null; any other path always yields an object.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        StatInfo info = new StatInfo();
        // If StatFs fails, totalBytes stays 0 and the call still returns the object.
        try {
            StatFs stat = new StatFs(path);
            long blockSize;
            long availableBlocks;
            if (Build.VERSION.SDK_INT >= 18) {
                try {
                    blockSize = stat.getBlockSizeLong();
                    stat.getBlockCountLong();
                    availableBlocks = stat.getAvailableBlocksLong();
                } catch (Throwable e) {
                    blockSize = stat.getBlockSize();
                    stat.getBlockCount();
                    availableBlocks = stat.getAvailableBlocks();
                }
            } else {
                blockSize = stat.getBlockSize();
                stat.getBlockCount();
                availableBlocks = stat.getAvailableBlocks();
            }
            // totalBytes holds available blocks times block size; for example, 1,000 free blocks
            // of 4,096 bytes give 4,096,000.
            info.totalBytes = availableBlocks * blockSize;
        } catch (Throwable e) {
        }
        return info;
    }

    public static long getDataDirSize() {
        // The StatFs constructor is outside the try, so its exceptions reach the caller.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = 0;
        long blockCount = 0;
        try {
            if (Build.VERSION.SDK_INT >= 18) {
                try {
                    blockSize = stat.getBlockSizeLong();
                    blockCount = stat.getBlockCountLong();
                } catch (Throwable e) {
                    blockSize = stat.getBlockSize();
                    blockCount = stat.getBlockCount();
                }
            } else {
                blockSize = stat.getBlockSize();
                blockCount = stat.getBlockCount();
            }
        } catch (Throwable e) {
        }
        // Capacity of the data partition as all blocks times block size; 0 if every getter threw.
        return blockCount * blockSize;
    }
}
