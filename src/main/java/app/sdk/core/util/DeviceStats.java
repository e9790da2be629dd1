/*
 * Reports memory and data-partition figures. readMemInfo reads a text file line by line, picks
 * four fields by line prefix, and converts each one with parseNumber times unitMultiplier. Storage
 * sizes come from StatFs, either directly or through StorageStats.
 */
package app.sdk.core.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Scanner;

public class DeviceStats {

    public static long getDataStorageSize() {
        return StorageStats.getDataDirSize();
    }

    /**
     * Returns {total, sum of the other three matched fields}; a field whose line is absent stays
     * 0.
     */
    public static long[] readMemInfo() {
        long total = 0;
        long cachedKb = 0;
        long bufferedKb = 0;
        long availableKb = 0;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))));
            String line;
            // A later line with the same prefix overwrites the earlier value.
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.startsWith(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // Example: a line whose first number is 2048 and whose suffix maps to 1024
                    // gives 2048 × 1024 = 2,097,152.
                    total = parseNumber(trimmed) * unitMultiplier(trimmed);
                } else if (trimmed.startsWith(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    availableKb = parseNumber(trimmed) * unitMultiplier(trimmed);
                } else if (trimmed.startsWith(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bufferedKb = parseNumber(trimmed) * unitMultiplier(trimmed);
                } else if (trimmed.startsWith(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    cachedKb = parseNumber(trimmed) * unitMultiplier(trimmed);
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return new long[]{total, availableKb + bufferedKb + cachedKb};
    }

    public static long getAvailableDataBytes() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // The int block figures are widened to long before multiplying, so large partitions don't
        // overflow int.
        return availableBlocks * blockSize;
    }

    public static long parseNumber(String line) {
        // nextLong throws if the first token after splitting on the delimiter is not a number, so
        // callers must catch it.
        Scanner scanner = new Scanner(line);
        scanner.useDelimiter(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return scanner.nextLong();
    }

    public static long unitMultiplier(String line) {
        // Upper-casing with Locale.US lets lower-case unit suffixes match and keeps
        // locale-specific case rules from altering letters.
        String upper = line.toUpperCase(Locale.US);
        if (upper.endsWith(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return 1024L;
        }
        if (upper.endsWith(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return 1024L * 1024L;
        }
        if (upper.endsWith(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return 1024L * 1024L * 1024L;
        }
        // A line with no recognized suffix is taken as already counted in the base unit.
        return 1L;
    }
}
