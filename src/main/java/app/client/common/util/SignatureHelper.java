/*
 * Signs and verifies data with a fixed JCA algorithm pair. Private keys are PKCS#8 bytes and
 * public keys are X.509 bytes, passed either raw or as Base64 text. The Base64 methods validate
 * their strings, decode them with Base64Util and delegate to the byte-array methods, which build
 * the key through KeyFactory and run a Signature. Checked exceptions are rethrown unchecked:
 * algorithm and key problems as IllegalArgumentException, engine failures as
 * IllegalStateException.
 */
package app.client.common.util;

import app.module.core.support.StringDecoder;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class SignatureHelper {

    /**
     * Passed to KeyFactory and must match the type of both the private and the public encoded
     * keys.
     */
    public static final String KEY_ALGORITHM = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Must suit the key algorithm, or initSign and initVerify fail with InvalidKeyException.
     */
    public static final String SIGNATURE_ALGORITHM = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 用私钥对字节数组作数字签名
     * @param data       待签名的信息
     * @param privateKey 私钥
     * @return 签名后的字节数组
     */
    public static byte[] sign(byte[] data, byte[] privateKey) {
        // Nulls are rejected before any provider lookup, each argument with its own message. An
        // empty array is not rejected here.
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (privateKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            try {
                // The bytes must be PKCS#8. Any other encoding raises InvalidKeySpecException,
                // which surfaces as IllegalArgumentException.
                PrivateKey generatePrivate = KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(privateKey));
                Signature instance = Signature.getInstance(SIGNATURE_ALGORITHM);
                instance.initSign(generatePrivate);
                // initSign must come before update, or update throws SignatureException.
                instance.update(data);
                return instance.sign();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalArgumentException(e);
            } catch (InvalidKeyException e) {
                throw new IllegalArgumentException(e);
            } catch (InvalidKeySpecException e) {
                throw new IllegalArgumentException(e);
            } catch (SignatureException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * 用私钥对字符串作数字签名
     * @param content  待签名的信息
     * @param charset  字符集编码
     * @param privateKeyBase64 私钥的Base64字符串
     * @return Base64编码的签名后的字符串
     */
    public static String signBase64(String content, Charset charset, String privateKeyBase64) {
        // Unlike sign, empty strings are rejected as well as null. equalsIgnoreCase against ""
        // acts only as an emptiness test.
        if (content == null || "".equalsIgnoreCase(content)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (privateKeyBase64 == null || "".equalsIgnoreCase(privateKeyBase64)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The caller's charset fixes the signed bytes, so a verifier must use the same charset
            // or the signature will not match.
            return Base64Util.encode(sign(content.getBytes(charset), Base64Util.decode(privateKeyBase64)));
        }
    }

    /**
     * 用公钥校验由传入字节数组生成的数字签名
     * @param data         参与验签的信息的字节数组
     * @param publicKey     公钥
     * @param signBytes          待校验的签名的字节数组
     * @return 校验通过返回true，否则返回false
     */
    public static boolean verify(byte[] data, byte[] publicKey, byte[] signBytes) {
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (publicKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (signBytes == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            try {
                // The public key must be X.509-encoded. Passing PKCS#8 private-key bytes here
                // fails with InvalidKeySpecException.
                PublicKey generatePublic = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(publicKey));
                Signature instance = Signature.getInstance(SIGNATURE_ALGORITHM);
                instance.initVerify(generatePublic);
                instance.update(data);
                // A well-formed signature that does not match returns false. A malformed one can
                // raise SignatureException, which is rethrown as IllegalStateException.
                return instance.verify(signBytes);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalArgumentException(e);
            } catch (InvalidKeyException e) {
                throw new IllegalArgumentException(e);
            } catch (InvalidKeySpecException e) {
                throw new IllegalArgumentException(e);
            } catch (SignatureException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * 用公钥校验由传入字符串生成的数字签名
     * @param content       待校验的信息
     * @param charset       字符集编码
     * @param publicKeyBase64    公钥的Base64字符串
     * @param signBase64           签名的Base64字符串
     * @return 校验通过返回true，否则返回false
     */
    public static boolean verifyBase64(String content, Charset charset, String publicKeyBase64, String signBase64) {
        // All four strings must be non-null and non-empty, so a blank signature is rejected before
        // any decoding.
        if (content == null || "".equalsIgnoreCase(content)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (publicKeyBase64 == null || "".equalsIgnoreCase(publicKeyBase64)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (signBase64 == null || "".equalsIgnoreCase(signBase64)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Both Base64 strings are decoded before verify runs, so bad Base64 throws from
            // Base64Util and no signature check happens.
            return verify(content.getBytes(charset), Base64Util.decode(publicKeyBase64), Base64Util.decode(signBase64));
        }
    }
}
