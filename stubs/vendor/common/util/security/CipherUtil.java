// Stand-in for the vendor utility library's CipherUtil (no registry serves it). It does not encrypt: encrypt gives the
// text's UTF-8 bytes and encode gives their URL-safe Base64, so the stand-in weather server (stubs/weatherserver) can read
// the request parameters back.
package vendor.common.util.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class CipherUtil {
    public static byte[] encrypt(String text, String key) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String encode(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}
