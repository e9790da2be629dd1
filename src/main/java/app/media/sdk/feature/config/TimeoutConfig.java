/*
 * Decodes key strings once at class load, then decrypts two configuration values through
 * StringCipher under the shared cipherKey. One value is parsed as a long timeout. The other is
 * returned as a string and would be logged only when debug is set.
 */
package app.media.sdk.feature.config;

import app.module.core.support.StringDecoder;

import android.util.Log;

import lib.crypto.util.StringCipher;

public class TimeoutConfig {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cipherKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String valueKey;
    public static final String timeoutKey;
    /**
     * This is fixed to false in the static block, so the log line in getValue does not run.
     */
    public static final Boolean debug;

    static {
        // Some decoded strings are not kept
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        timeoutKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        debug = false;
    }

    public static long getTimeout() {
        String timeoutDecrypted = decrypt(timeoutKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // A non-numeric or null decrypted result falls back to 30 * 60 = 1800, and the unit is
            // not stated here.
            return Long.valueOf(timeoutDecrypted);
        } catch (NumberFormatException e) {
            return 30 * 60;
        }
    }

    public static String getValue() {
        String valueDecrypted = decrypt(valueKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (debug) {
            Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueDecrypted);
        }
        return valueDecrypted;
    }

    /**
     * Passes cipherKey, logCipher and decrypt in that order to StringCipher.decrypt.
     */
    public static String decrypt(String logCipher, String decrypt) {
        return StringCipher.decrypt(cipherKey, logCipher, decrypt);
    }
}
