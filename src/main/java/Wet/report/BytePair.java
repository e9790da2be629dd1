package Wet.report;

/**
 * Holds 2 byte arrays
 */
public class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] bytes, byte[] bytes2) {
        this.first = bytes;
        this.second = bytes2;
    }
}
