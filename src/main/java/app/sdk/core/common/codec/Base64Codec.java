/*
 * Wraps Guava's standard Base64 alphabet, with padding, in two static helpers that SignatureUtil
 * uses to turn keys and signatures into bytes and back.
 */
package app.sdk.core.common.codec;

import app.module.core.support.StringDecoder;

import com.google.common.io.BaseEncoding;

import kotlin.jvm.internal.Intrinsics;

public class Base64Codec {
    public static final BaseEncoding BASE64 = BaseEncoding.base64();

    public static String encode(byte[] bytes) {
        return BASE64.encode(bytes);
    }

    public static byte[] decode(String text) {
        // A null text is rejected here with an exception before Guava sees it; text that is not
        // valid Base64 makes Guava's decode throw IllegalArgumentException.
        Intrinsics.checkNotNullParameter(text,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return BASE64.decode(text);
    }
}
