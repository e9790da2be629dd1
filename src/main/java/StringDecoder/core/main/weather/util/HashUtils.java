/*
 * Hashes a string's UTF-8 bytes with a MessageDigest named by a decoded algorithm string and
 * returns the digest as lowercase hex.
 */
package StringDecoder.core.main.weather.util;

import app.module.core.support.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    public static String hash(String input){
        String result = "";
        try {
            MessageDigest crypt = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            crypt.update(input.getBytes(StandardCharsets.UTF_8));
            byte[] digest = crypt.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i=0; i<digest.length; i++) {
                // Masking with 0xff turns negative bytes into 128 to 255; values under 16 give a
                // single hex digit, e.g. 0x0a gives a, so a decoded prefix is appended first.
                if (Integer.toHexString(0xff & digest[i]).length() == 1)
                    hexString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                hexString.append(Integer.toHexString(0xFF & digest[i]));
            }
            result = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            //ignore
        }
        // Empty if the algorithm is unavailable.
        return result;
    }

}
