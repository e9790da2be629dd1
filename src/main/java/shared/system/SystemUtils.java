package shared.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

// System facts and digests that the crash report (sdk.crash.core.collectors.CrashReportWriter) records.
public final class SystemUtils {
    public static String describe() {
        return Build.FINGERPRINT;
    }

    // Whether the app is built debuggable.
    public static boolean inspect(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static byte[] signatureBytes(Signature[] signatures) {
        return signatures == null || signatures.length == 0 ? new byte[0] : signatures[0].toByteArray();
    }

    public static String digest(byte[] data) throws Exception {
        return hex(MessageDigest.getInstance("SHA-1").digest(data));
    }

    public static String fileDigest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                md.update(buf, 0, n);
            }
            return hex(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
