/*
 * Decodes a byte array with a key array through one shared ByteCipher held in a static field.
 */
package app.module.core.support;

import lib.text.codec.core.impl.ByteCipher;

public final class StringDecoder {
    public static final ByteCipher decoder = new ByteCipher();

    public static String decode(byte[] main, byte[] keys) {
        return decoder.decode(main, keys);
    }
}
