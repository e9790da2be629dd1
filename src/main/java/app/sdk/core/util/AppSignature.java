/*
 * Lazily computes a digest of the app's first signing certificate and caches it in a static field,
 * using DigestUtil with an algorithm name obtained from Decryptor.
 */
package app.sdk.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import runtime.app.context.AppContext;

public class AppSignature {
    public static byte[] signature;

    static {
        codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{});
        codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static byte[] getSignature() {
        // Only a successful result is cached; if the package lookup or the digest fails, signature
        // stays null and the next call tries again.
        if (signature == null) {
            try {
                Context context = AppContext.getAppContext();
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                // Only the first certificate in the array is hashed.
                byte[] certBytes = packageInfo.signatures[0].toByteArray();
                signature = DigestUtil.digestBytes(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}), certBytes);
            } catch (Exception ignored) {
            }
        }
        return signature;
    }
}
