/*
 * Produces hex strings of digests of bytes, text or a file, using an algorithm name obtained from
 * Decryptor and hex conversion from app.sdk.core.common.codec.DigestUtil.
 */
package app.sdk.core.util;

import java.io.File;

public class HashUtil {

    public static String hashBytesHex(byte[] data) {
        // Null and empty arrays both give null rather than a hash of zero bytes.
        if (data == null || data.length == 0) {
            return null;
        }
        byte[] digest = DigestUtil.digestBytes(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}), data);
        return app.sdk.core.common.codec.DigestUtil.toHex(digest);
    }

    public static String hashStringHex(String text) {
        if (text == null) {
            return null;
        }
        // getBytes uses the platform default charset, so the hex depends on it; an empty string is
        // still hashed, unlike an empty array above.
        byte[] digest = DigestUtil.digestBytes(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}), text.getBytes());
        return app.sdk.core.common.codec.DigestUtil.toHex(digest);
    }

    public static String emptyString() {
        return new String(new byte[]{});
    }

    public static String hashFileHex(File file) {
        byte[] digest = DigestUtil.digestFile(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}), file);
        // A missing or unreadable file yields null.
        if (digest == null) {
            return null;
        }
        return app.sdk.core.common.codec.DigestUtil.toHex(digest);
    }
}
