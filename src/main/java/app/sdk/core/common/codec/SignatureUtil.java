/*
 * Signs and verifies byte arrays with java.security, building keys through a KeyFactory for
 * keyAlgorithm and signing with signatureAlgorithm, both names produced by StringDecoder. verify
 * and sign work on raw encoded key bytes; verifyText and signText first check their string
 * arguments, encode the text with the given charset, and Base64-decode keys and signatures through
 * Base64Codec, with signText Base64-encoding its result. Each call builds its own KeyFactory and
 * Signature, so nothing is held between calls.
 */
package app.sdk.core.common.codec;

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

public class SignatureUtil {
    /**
     * Shared by sign and verify, so a single pair of key and signature algorithms serves both
     * directions.
     */
    public static final String keyAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{}
    );

    public static final String signatureAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{}
    );

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean verify(byte[] data, byte[] publicKey, byte[] signature) {
        // Nulls are rejected before any crypto object is created, checked in the order data,
        // publicKey, signature.
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else if (publicKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (signature == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            try {
                // publicKey must be an X.509 SubjectPublicKeyInfo encoding; other bytes make
                // generatePublic throw InvalidKeySpecException.
                X509EncodedKeySpec spec = new X509EncodedKeySpec(publicKey);
                KeyFactory factory = KeyFactory.getInstance(keyAlgorithm);
                PublicKey key = factory.generatePublic(spec);

                Signature verifier = Signature.getInstance(signatureAlgorithm);
                verifier.initVerify(key);
                verifier.update(data);
                // A well-formed but wrong signature returns false, while a malformed one can make
                // verify throw SignatureException, which surfaces as IllegalStateException.
                return verifier.verify(signature);
            } catch (NoSuchAlgorithmException e) {
                // Setup problems (unknown algorithm, unusable key or key spec) become
                // IllegalArgumentException, while SignatureException from the signing step becomes
                // IllegalStateException.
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

    public static boolean verifyText(String text, Charset charset, String publicKey, String signature) {
        // Null and empty strings are rejected alike, since equalsIgnoreCase against "" only
        // matches the empty string. Checks run text, charset, publicKey, then signature, so the
        // first bad argument decides which exception is thrown.
        if (text != null && !"".equalsIgnoreCase(text)) {
            if (charset == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else if (publicKey != null && !"".equalsIgnoreCase(publicKey)) {
                if (signature != null && !"".equalsIgnoreCase(signature)) {
                    byte[] data = text.getBytes(charset);
                    // Invalid Base64 in the key or signature throws IllegalArgumentException from
                    // Base64Codec before verify runs.
                    byte[] keyBytes = Base64Codec.decode(publicKey);
                    byte[] signatureBytes = Base64Codec.decode(signature);
                    return verify(data, keyBytes, signatureBytes);
                } else {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static byte[] sign(byte[] data, byte[] privateKey) {
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (privateKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            try {
                // privateKey must be a PKCS#8 encoding, the counterpart of the X.509 public key
                // that verify reads.
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKey);
                KeyFactory factory = KeyFactory.getInstance(keyAlgorithm);
                PrivateKey key = factory.generatePrivate(spec);

                Signature signer = Signature.getInstance(signatureAlgorithm);
                signer.initSign(key);
                signer.update(data);
                // The signature is returned as raw bytes; signText Base64-encodes it so that
                // verifyText can decode it back.
                return signer.sign();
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

    public static String signText(String text, Charset charset, String privateKey) {
        // Same null-or-empty checks as verifyText, in the order text, charset, privateKey.
        if (text != null && !"".equalsIgnoreCase(text)) {
            if (charset == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (privateKey != null && !"".equalsIgnoreCase(privateKey)) {
                byte[] data = text.getBytes(charset);
                byte[] keyBytes = Base64Codec.decode(privateKey);
                data = sign(data, keyBytes);
                // Text signed here with a PKCS#8 private key verifies through verifyText given the
                // same text and charset and the matching X.509 public key.
                return Base64Codec.encode(data);
            } else {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
