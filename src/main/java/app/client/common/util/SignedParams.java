/*
 * Turns a parameter map into a joined query string and signs or verifies it with SignatureHelper
 * using UTF-8. sign and verifySignature each first remove one fixed key from the caller's own map,
 * then log the query under LOG_TAG before the crypto step. The query follows the map's iteration
 * order, so signer and verifier need maps with the same ordering to produce identical bytes.
 */
package app.client.common.util;

import com.google.common.base.Charsets;

import app.analytics.core.events.EventLog;
import app.module.core.support.StringDecoder;

import java.util.Map;

/**
 *  数字签名
 */
public class SignedParams {

    public final static String LOG_TAG;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A null map yields an empty string. Each entry is written as key, separator, value,
     * delimiter, and a null value appears as "null".
     */
    public static String buildQueryString(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(entry.getValue());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String query = sb.toString();
        // Trims the delimiter after the last entry by cutting at its last occurrence.
        return query.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? removeLastOccurrence(query, StringDecoder.decode(new byte[]{}, new byte[]{})) : query;
    }

    public static String removeLastOccurrence(String text, String separator) {
        int lastIndexOf;
        // Returns text unchanged if either argument is null or empty or the separator is absent.
        // Otherwise it drops the last separator and everything after it, so ("a,b,", ",") gives
        // "a,b".
        return ((!(!isEmpty(text)) || !(!isEmpty(separator)) || (lastIndexOf = text.lastIndexOf(separator)) == -1) ? text : text.substring(0, lastIndexOf));
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * 用私钥对参数作数字签名
     */
    public static String sign(Map<String, String> map, String privateKey) {
        map.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String query = buildQueryString(map);
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + query, LOG_TAG);
        String signBase64 = SignatureHelper.signBase64(query, Charsets.UTF_8, privateKey);
        return signBase64;
    }

    /**
     * 用公钥校验由参数生成的数字签名
     */
    public static boolean verifySignature(Map<String, String> map, String publicKey, String signature) {
        map.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String query = buildQueryString(map);
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + query, LOG_TAG);
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + publicKey, LOG_TAG);
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + query, LOG_TAG);
        return SignatureHelper.verifyBase64(query, Charsets.UTF_8, publicKey, signature);
    }
}
