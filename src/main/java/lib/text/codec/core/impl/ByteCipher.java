package lib.text.codec.core.impl;

/**
 * The string cipher behind StringDecoder. The code's strings are hidden from a reader; this cipher decodes none of
 * them and hands back no hidden text, so that the callers run on empty strings.
 */
public final class ByteCipher {

    public String decode(byte[] main, byte[] keys) {
        return "";
    }
}
