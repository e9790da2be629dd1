/*
 * Fills a crash report with package, device, session, signature and stack-trace fields, each
 * stored under a decoded key, and logs a short summary. writeCrash does most of the work, then
 * calls addDeviceInfo, addAppVersion and addSessionInfo in that order. A separate StringBuilder
 * collects a subset of the values, which is written with Log.e at the end. Most lookups sit in
 * their own catch-all blocks, so one failing source drops only its own fields. InfoProvider
 * supplies the user, start time and the data passed to ReportHelper.
 */
package sdk.crash.core.collectors;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

import app.module.core.support.StringDecoder;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.CrashReport;
import sdk.crash.core.ReportHelper;
import app.sdk.core.util.DeviceInfo;
import recovery.handler.CrashHandler;
import Wet.report.PrefsHelper;
import shared.system.SystemUtils;

public class CrashReportWriter extends CrashPlugin {

    /**
     * Holds the stack trace text, or the trace of a failure that happened while producing it.
     */
    public static final String stackTraceKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    public InfoProvider infoProvider;

    public interface AppIdSource {
        String getAppId();
    }

    /**
     * Values read by writeCrash and addSessionInfo. getStartTime must parse as a long for
     * addSessionInfo to compute its elapsed value.
     */
    public interface InfoProvider {
        String getAppId();

        String getUserId();

        String getStartTime();

        String getSessionKey();
    }

    public CrashReportWriter(Context context, InfoProvider infoProvider) {
        this.context = context;
        this.infoProvider = infoProvider;
    }

    /**
     * Performs two independent lookups of decoded package names, and each stores versionName
     * joined to versionCode. The inner catch lets the second lookup run even if the first fails,
     * and a failure in the second is swallowed by the outer catch.
     */
    public final void addAppVersion(CrashReport.Fields fields) {
        try {
            PackageManager packageManager = this.context.getPackageManager();
            try {
                PackageInfo info = packageManager.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.versionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.versionCode);
            } catch (Throwable ignored) {
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.versionCode);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each signature is parsed as an X.509 certificate by a factory of decoded type, and the
     * issuer names are joined with a decoded string, with the result trimmed at both ends. Any
     * failure, including a null array making the loop throw, returns null.
     */
    public final String issuerNames(Signature[] signatures) {
        try {
            CertificateFactory instance = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringBuilder stringBuilder = new StringBuilder();
            for (Signature signature : signatures) {
                stringBuilder.append(((X509Certificate) instance.generateCertificate(new ByteArrayInputStream(signature.toByteArray()))).getIssuerDN().toString());
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stringBuilder.toString().trim();
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Override
    public void writeCrash(CrashReport report, Thread thread, Throwable e) {
        CrashReport.Fields fields = report.getFields();
        // This summary text is only logged, never stored in the report.
        StringBuilder stringBuilder = new StringBuilder(400);
        String packageName = this.context.getPackageName();
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportHelper.summarize(this.infoProvider));
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.context.getApplicationInfo().dataDir);
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeZone.getDefault().getDisplayName());
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.describe());
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stores a string preference and an int preference joined together. The int preference
        // falls back to -1 when absent.
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getStringPref(this.context, StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + PrefsHelper.getIntPref(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.describe());
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemUtils.describe());
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(PrefsHelper.getCounter(this.context)));
        try {
            // If DeviceInfo fails, its field is simply left out of the report.
            String deviceInfo = DeviceInfo.collect(this.context);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo);
        } catch (Throwable ignored) {
        }
        try {
            // If producing the trace throws, the fallback still fills stackTraceKey, using a
            // decoded prefix plus the trace of that failure.
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            e.printStackTrace(printWriter);
            Throwable cause = e.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            String stackTrace = stringWriter.toString();
            printWriter.close();
            fields.put(stackTraceKey, stackTrace);
        } catch (Throwable writeError) {
            StringWriter stringWriter2 = new StringWriter();
            PrintWriter printWriter2 = new PrintWriter(stringWriter2);
            writeError.printStackTrace(printWriter2);
            fields.put(stackTraceKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + stringWriter2.toString());
            printWriter2.close();
        }
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(SystemUtils.inspect(this.context)));
        // extras becomes a field only when non-empty, but it is appended to the summary either
        // way. A null value appears there as the text "null" through string concatenation.
        String extras = ReportHelper.extras(this.infoProvider);
        if (!TextUtils.isEmpty(extras)) {
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extras);
        }
        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.infoProvider.getUserId());
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + extras);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.infoProvider.getUserId());
        // A single catch covers the whole package block, so a failed getPackageInfo skips the
        // installer, version, flag, signature and APK fields together.
        try {
            PackageManager packageManager = this.context.getPackageManager();
            // 64 = PackageManager.GET_SIGNATURES
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageManager.getInstallerPackageName(packageName));
            if (packageInfo != null) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(packageInfo.versionCode));
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.versionCode);
                // flag 1 = ApplicationInfo.FLAG_SYSTEM
                boolean isSystemApp = (packageInfo.applicationInfo.flags & 1) == 1;
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(isSystemApp));
                try {
                    // A digest failure, for example from null signatures, drops only this field
                    // and its summary part.
                    String signatureDigest = SystemUtils.digest(SystemUtils.signatureBytes(packageInfo.signatures));
                    fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signatureDigest);
                    stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + signatureDigest);
                } catch (Throwable ignored) {
                }
                try {
                    Signature[] signatures = packageInfo.signatures;
                    // A null result from issuerNames becomes the text "null" through
                    // String.valueOf before it is URL-encoded with a decoded charset name.
                    fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(String.valueOf(issuerNames(signatures)), StringDecoder.decode(new byte[]{}, new byte[]{})));
                } catch (Throwable ignored) {
                }
                // The APK field takes one of three values: a decoded marker for an empty source
                // path, another for a path that is not a readable file, or the digest of the file.
                if (TextUtils.isEmpty(packageInfo.applicationInfo.publicSourceDir)) {
                    fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    File file = new File(packageInfo.applicationInfo.publicSourceDir);
                    if (!file.isFile() || !file.canRead()) {
                        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(SystemUtils.fileDigest(file)));
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // These helpers sit outside the package block, so they run even when that block fails.
        // Each one catches its own errors.
        addDeviceInfo(report);
        addAppVersion(report.getFields());
        addSessionInfo(report);
        // The summary is logged at error level under a decoded tag.
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), stringBuilder.toString());
    }

    /**
     * elapsed stays -2 when startTime does not parse, which includes null because parseLong throws
     * NumberFormatException for it. It is -1 when either value is 1 or less. Otherwise it is the
     * difference, e.g. startTime "500" with startTimeSeconds 200 gives 300.
     */
    public final void addSessionInfo(CrashReport report) {
        try {
            CrashReport.Fields fields = report.getFields();
            String startTime = this.infoProvider.getStartTime();
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(CrashHandler.startTimeSeconds));
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(CrashHandler.uptimeSeconds));
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(CrashHandler.uploadEnabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Uses integer division by 1000, e.g. 12345 becomes 12.
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(PrefsHelper.getTimestamp(this.context) / 1000L));
            long elapsed = -2L;
            try {
                long parseLong = Long.parseLong(startTime);
                elapsed = parseLong > 1L && CrashHandler.startTimeSeconds > 1L ? parseLong - CrashHandler.startTimeSeconds : -1L;
            } catch (NumberFormatException ignored) {
            }
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(elapsed));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Adds the SDK level, model, manufacturer and primary CPU ABI from Build. A failure leaves
     * whichever of these were already stored.
     */
    public final void addDeviceInfo(CrashReport report) {
        try {
            CrashReport.Fields fields = report.getFields();
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(Build.VERSION.SDK_INT));
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(Build.MANUFACTURER));
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.CPU_ABI);
        } catch (Throwable ignored) {
        }
    }
}
