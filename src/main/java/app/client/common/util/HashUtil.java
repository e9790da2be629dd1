/*
 * Digest helpers for parameter signing. hashHex hashes UTF-8 text into lowercase hex. signParams
 * walks a sorted map into a key/value string, appends the key from PayState and returns the hash
 * in uppercase. generateUuid returns a random uppercase identifier with matching characters
 * stripped.
 */
package app.client.common.util;

import app.sdk.core.pay.wechat.PayState;
import app.module.core.support.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

public class HashUtil {

    /**
     * 对字符串做摘要，返回十六进制字符串
     */
    public static String hashHex(String str) {
        MessageDigest instance;
        try {
            // An unknown algorithm returns an empty string. A null str throws NullPointerException
            // from getBytes, which is not caught here.
            instance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            instance.update(str.getBytes(StandardCharsets.UTF_8));
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 255 gives 0..255. When the hex form has one digit, a prefix string
                // is appended before it.
                if (Integer.toHexString(digest[i] & 255).length() == 1) {
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(Integer.toHexString(digest[i] & 255));
                } else {
                    stringBuffer.append(Integer.toHexString(digest[i] & 255));
                }
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String generateUuid() {
        // replaceAll treats the decoded string as a regular expression, not as literal text.
        return UUID.randomUUID().toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").toUpperCase();
    }

    public static String signParams(SortedMap<String, String> sortedMap) {
        StringBuffer stringBuffer = new StringBuffer();
        // A SortedMap iterates in key order, so the same entries always produce the same string
        // whatever their insertion order.
        for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Entries with null or empty values, and two excluded keys, never reach the hashed
            // string.
            if (value != null && !"".equals(value) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                stringBuffer.append(key + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + PayState.INSTANCE.getKey());
        return hashHex(stringBuffer.toString()).toUpperCase();
    }

}
