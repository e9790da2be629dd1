/*
 * Hashes a byte array with a MessageDigest whose algorithm name comes from StringDecoder, then
 * renders the hash as lowercase hex through toHex.
 */
package app.sdk.core.common.codec;

import app.module.core.support.StringDecoder;

import java.security.MessageDigest;

public class DigestUtil {
    public static String digestHex(byte[] data) {
        try {
            String algorithm = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(data);
            byte[] hash = digest.digest();
            return toHex(hash);
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm name or null data, gives null instead of
            // an exception.
            return null;
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for(int i=0;i<bytes.length;i++) {
            int value = bytes[i];
            if (value < 0) {
                // Turns a signed byte into the range 0..255, e.g. -1 becomes 255, which renders as
                // ff.
                value += 256;
            }

            // Integer.toHexString gives a single digit for 0..15, so a StringDecoder string is
            // placed in front of those values.
            if (value < 16) {
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            buffer.append(Integer.toHexString(value));
        }
        return buffer.toString();
    }
}
