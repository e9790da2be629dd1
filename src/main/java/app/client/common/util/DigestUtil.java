/*
 * Hashes a byte array with one fixed MessageDigest algorithm and renders the digest as lowercase
 * hex digits.
 */
package app.client.common.util;

import app.module.core.support.StringDecoder;

import java.security.MessageDigest;

/**
 *  单向散列算法，即Hash算法，是一种单向加密方法
 */
public class DigestUtil {

    /**
     * 使用指定的摘要算法对数据进行单项散列处理，并返回字符串表示
     * 常用的单向散装算法有，MD5、SHA等
     */
    public static String digest(byte[] data) {
        MessageDigest messageDigest;
        try {

            messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(data);
        } catch (Exception e) {
            // Any failure returns null instead of throwing, including an unknown algorithm name or
            // null data.
            return null;
        }
        return toHexString(messageDigest.digest());
    }

    public static String toHexString(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Maps the signed byte into 0..255, so -1 becomes 255 and prints as "ff". Values under
            // 16 print as a single digit, so a prefix is appended before them.
            int value = bytes[i] < 0 ? bytes[i] + 256 : bytes[i];
            if (value < 16) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            stringBuffer.append(Integer.toHexString(value));
        }
        return stringBuffer.toString();
    }

}
