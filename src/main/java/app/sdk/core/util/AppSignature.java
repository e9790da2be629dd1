package app.sdk.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import sdk.core.base.ContextProvider;

public class AppSignature {
    public static byte[] signature;

    static {
        codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{});
        codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static byte[] getSignature() {
        if (signature == null) {
            try {
                Context context = ContextProvider.getAppContext();
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                byte[] certBytes = packageInfo.signatures[0].toByteArray();
                signature = DigestUtil.digestBytes(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}), certBytes);
            } catch (Exception ignored) {
            }
        }
        return signature;
    }
}
