/*
 * Hashes a stream, a byte array or a file with a MessageDigest for a named algorithm. Each returns
 * null instead of throwing on any failure, such as an unknown algorithm or a read error.
 * digestFile opens the file and hands the stream to digestStream.
 */
package app.sdk.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class DigestUtil {
    static {
        codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{});
        codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Reads in 1024-byte chunks until end of stream; the stream is not closed here, so the caller
     * owns it.
     */
    public static byte[] digestStream(String algorithm, InputStream input) {
        byte[] buffer = new byte[1024];
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            while (true) {
                int read = input.read(buffer);
                if (read > 0) {
                    digest.update(buffer, 0, read);
                }
                if (read == -1) {
                    break;
                }
            }
            return digest.digest();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * A null data array makes update throw, so the result is null.
     */
    public static byte[] digestBytes(String algorithm, byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(data);
            return digest.digest();
        } catch (Exception ignored) {
            return null;
        }
    }

    public static byte[] digestFile(String algorithm, File file) {
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            return digestStream(algorithm, input);
        } catch (Exception ignored) {
            return null;
        } finally {
            // The file is closed whether or not hashing succeeded; errors from close are ignored.
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
