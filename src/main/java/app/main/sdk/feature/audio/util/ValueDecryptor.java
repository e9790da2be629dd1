/*
 * Looks up a value through AppGlobals.getValue with a key, turning any exception into null.
 * decryptOrDefault then replaces a null or empty result with the supplied default.
 */
package app.main.sdk.feature.audio.util;

import android.text.TextUtils;

import app.module.core.support.StringDecoder;
import host.base.runtime.AppGlobals;

public class ValueDecryptor {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decryptOrDefault(String key, String value, String defValue) {
        String decrypted = decrypt(key, value);
        // TextUtils.isEmpty counts both null and the empty string as empty.
        return !TextUtils.isEmpty(decrypted)?decrypted:defValue;
    }


    public static String decrypt(String key, String value) {
        String decoded = null;
        try {
            decoded = AppGlobals.getValue(key, value, null);
        } catch (Exception e) {
            // Left null so the caller falls back to its default
        }
        return decoded;
    }
}
