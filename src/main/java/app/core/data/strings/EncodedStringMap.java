/*
 * Builds a lookup table of string pairs once, at class initialization, by decoding each key and
 * value through StringDecoder into a static HashMap. Callers read the map through getEntries, a
 * mutable flag through isEnabled and a fixed number through getVersion; none of these calls depend
 * on one another.
 */
package app.core.data.strings;

import app.module.core.support.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class EncodedStringMap {

    /**
     * Public and mutable, so any class can add or remove pairs directly or through getEntries. The
     * HashMap is unsynchronized, so threads that share it and write after initialization must
     * coordinate themselves.
     */
    public static final Map<String, String> entries = new HashMap<>();
    /**
     * Starts true and any caller can reassign it; in this class only isEnabled reads it, so it
     * does not gate filling or reading the map.
     */
    public static boolean enabled = true;
    // Keys and values are decoded from obfuscated byte arrays at class load.
    static {
        // Each put decodes its key and value before inserting them. If two lines decode to the
        // same key, the later value replaces the earlier one, so the map can end with fewer than
        // the 26 pairs written here. An exception from decode fails class initialization.
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        entries.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Reads the flag when called, so it reflects whatever was last assigned to enabled.
     */
    public static boolean isEnabled() {
        return enabled;
    }
    /**
     * Constant, and unrelated to how many entries the map holds.
     */
    public static int getVersion() {
        return 3;
    }
    /**
     * Returns the live map rather than a copy, so a change made by one caller is seen by every
     * other caller.
     */
    public static Map<String, String> getEntries() {
        return entries;
    }
}
