package protection.runtime.strings.util;

import app.module.core.support.StringDecoder;

// The string decoder under another name: hands on to app.module.core.support.StringDecoder.
public final class ProtectionUtils {
    private ProtectionUtils() {
    }

    public static String encode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
