/*
 * Encrypts and decrypts strings with RSA using a Base64-encoded X.509 public key, taking the
 * algorithm and transformation names from StringDecoder. Encryption turns the source into bytes
 * with the default charset and Base64-encodes the cipher output. Decryption reverses that,
 * Base64-decoding the input and building a String with a decoded charset name. Both return null
 * for a null key or on any exception, so one null result covers every failure.
 */
package sdk.service.client.core.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.client.common.util.Base64Util;
import app.module.core.support.StringDecoder;

public class RsaCipher {

    // Runs the string decoder once when the class is loaded.
    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static String encrypt(String source, String publicKey) {
        if (publicKey == null) return null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Base64.DEFAULT accepts padded input with line breaks; the key bytes must be an X.509
            // public key encoding, or generatePublic throws and null is returned.
            byte[] publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // getBytes uses the platform default charset, and a null source throws and yields
            // null.
            byte[] encryptedData = cipher.doFinal(source.getBytes());
            return Base64Util.encode(encryptedData);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String src, String publicKey) {
        if (publicKey == null) return null;
        try {
            byte[] encryptedData = Base64.decode(src, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.DECRYPT_MODE, key);
            // doFinal throws when the data does not fit the key size or padding, which also ends
            // in null.
            byte[] decodedData = cipher.doFinal(encryptedData);

            return new String(decodedData, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return null;
        }
    }
}
