/*
 * Thin static wrapper over Guava's standard Base64 encoding, used to move keys and signatures
 * between text and bytes.
 */
package app.client.common.util;

import com.google.common.io.BaseEncoding;

import app.module.core.support.StringDecoder;

import java.nio.charset.Charset;

public class Base64Util {

    public static final BaseEncoding BASE64 = BaseEncoding.base64();

    static {
        Charset.defaultCharset();
    }

    /**
     * Base64Encode
     */
    public static String encode(byte[] data) {
        return BASE64.encode(data);
    }

    /**
     * Base64Decode
     */
    public static byte[] decode(String base64String) {
        // A null string fails here with this message, and malformed Base64 is rejected by Guava's
        // decoder.
        NullChecks.checkNotNull(base64String, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return BASE64.decode(base64String);
    }
}
