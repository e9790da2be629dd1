/*
 * Holds strings decoded once during static initialisation: a key, an iv, a prefs name and four
 * further names. Each name getter passes the key and one stored name to ValueDecryptor, and falls
 * back to a freshly decoded default when that lookup yields null or empty. getDirName looks up
 * prefsName, while getDecodedDir looks up dirName.
 */
package app.main.sdk.feature.audio.util;

import app.module.core.support.StringDecoder;

public class ConfigValues {

    /**
     * The key given as the first argument to every ValueDecryptor lookup in this class.
     */
    public static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String iv = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These four are final but assigned in the static block below, which must set each of them
     * exactly once.
     */
    public static final String fileName;
    public static final String dirName;
    public static final String pathName;
    public static final String tempName;

    static {
        // Decoded values that are not kept
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        dirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        pathName = StringDecoder.decode(new byte[]{}, new byte[]{});
        tempName = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getDirName() {
        // The default argument is decoded on every call, even when the lookup succeeds.
        return ValueDecryptor.decryptOrDefault(key, prefsName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getDecodedDir() {
        return ValueDecryptor.decryptOrDefault(key, dirName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getPathName() {
        return ValueDecryptor.decryptOrDefault(key, pathName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getFileName() {
        return ValueDecryptor.decryptOrDefault(key, fileName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getTempName() {
        return ValueDecryptor.decryptOrDefault(key, tempName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the stored iv as decoded at class load, without any ValueDecryptor lookup.
     */
    public static String getIv() {
        return iv;
    }
}
