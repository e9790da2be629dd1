/*
 * Computes an unsigned CRC-32 checksum; -1, never a valid checksum, signals failure, such as null
 * input.
 */
package sdk.service.client.core.util;

import java.util.zip.CRC32;

public class Crc32Utils {

    public static long crc32(byte[] data) {
        try {
            CRC32 crc32 = new CRC32();
            crc32.update(data);

            return crc32.getValue();
        } catch (Exception e) {
            return -1;
        }
    }
}
