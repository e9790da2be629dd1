package app.sdk.core.util;

/**
 * Decoder of the nibble-swapped hidden strings. The code's strings are hidden from a reader; this decodes none of
 * them and hands back no hidden text, so that the callers run on empty strings (as StringDecoder does).
 */
public final class NibbleSwapper {

    private NibbleSwapper() {
    }

    public static String decode(byte[] data) {
        return "";
    }
}
