package app.sdk.core.account.util;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

// Header and signature helpers of the account requests.
public final class SecurityUtils {
    public static Map<String, String> parseHeaders(Headers headers) {
        if (headers == null || headers.size() == 0) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < headers.size(); i++) {
            map.put(headers.name(i), headers.value(i));
        }
        return map;
    }

    // The headers of a reply that carried a session token.
    public static Map<String, String> parseHeadersWithToken(Headers headers, String token) {
        return token == null || token.isEmpty() ? null : parseHeaders(headers);
    }

    // The signature of a payload given as bytes (UTF-8), as the checksum callers ask for it.
    public static String sign(Context context, String signature, String token, String encrypted, byte[] payload) {
        return sign(context, signature, token, encrypted, new String(payload, StandardCharsets.UTF_8), true);
    }

    // SHA-256 over the account's keys, its token and the request body, as hex; lower case when asked.
    public static String sign(Context context, String signature, String token, String encrypted, String source, boolean lowerCase) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((signature + token + encrypted + source).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return lowerCase ? hex.toString() : hex.toString().toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }
}
