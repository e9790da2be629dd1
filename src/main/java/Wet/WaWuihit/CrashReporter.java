package Wet.WaWuihit;

import android.app.Activity;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import recovery.handler.CrashHandler;

// Sends one crash report, as the crash dialog's "send" asks (SendReportTask), to the report address of the crash
// configuration (setting crash.report.url): the report's fields as JSON in a POST; true when the server took it.
public class CrashReporter {
    public final Activity activity;
    public final CrashInfo crashInfo;

    public CrashReporter(Activity activity, CrashInfo crashInfo) {
        this.activity = activity;
        this.crashInfo = crashInfo;
    }

    public boolean syncCache() {
        if (CrashHandler.instance == null || crashInfo == null) {
            return false;
        }
        String address = CrashHandler.instance.config.getReportUrl();
        if (address == null || address.isEmpty()) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            JSONObject body = new JSONObject();
            body.put("reportId", crashInfo.reportId);
            body.put("packageName", crashInfo.packageName);
            body.put("stackTrace", crashInfo.stackTrace);
            body.put("deviceId", crashInfo.deviceId);
            body.put("appVersion", crashInfo.appVersion);
            body.put("osVersion", crashInfo.osVersion);
            body.put("sessionId", crashInfo.sessionId);
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
