package common.text.codec.core;

import app.module.core.support.StringDecoder;

// The account client's name for the string decoder: hands on to app.module.core.support.StringDecoder.
public final class NumberDecoder {
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
