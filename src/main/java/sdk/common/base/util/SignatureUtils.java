package sdk.common.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.sdk.core.util.HashUtil;

// The hash (HashUtil's hex digest) of an installed package's first signing certificate; null when it has none.
public final class SignatureUtils {
    private SignatureUtils() {
    }

    public static String readSignatureHash(Context context, String packageName) throws PackageManager.NameNotFoundException {
        Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        return HashUtil.hashBytesHex(signatures[0].toByteArray());
    }
}
