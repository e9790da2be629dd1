package app.config.remote.client;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.remote.RemoteConfig;
import app.config.remote.RemoteConfigSource;
import events.record.EventRecord;
import runtime.app.context.AppContext;
import turW.eee.Wu.RemotePrefs;

// The remote config client: asks the config server (setting remote.config.url) for the app's config values and keeps
// them in the cross-process prefs file that RemoteConfig reads (RemoteConfig.CACHE_KEY); reports events to the server.
public final class RemoteConfigClient {
    private static final String TAG = "RemoteConfig";
    private static final RemoteConfigClient INSTANCE = new RemoteConfigClient();

    private ExecutorService executor;

    public static RemoteConfigClient getInstance() {
        return INSTANCE;
    }

    public synchronized void setExecutor(ExecutorService executorService) {
        executor = executorService;
    }

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    private static String serverUrl() {
        return System.getProperty("remote.config.url", "");
    }

    // Fetches the config for the source's app and stores every value it holds; nothing when the source does not run here.
    public void request(final RemoteConfigSource source) {
        if (TextUtils.isEmpty(serverUrl()) || !source.isSupported()) {
            return;
        }
        executor().execute(new Runnable() {
            @Override
            public void run() {
                fetchAndStore(source);
            }
        });
    }

    // Sends one event under its name.
    public void report(final String name, final EventRecord record) {
        if (TextUtils.isEmpty(serverUrl())) {
            return;
        }
        executor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    body.put("event", name);
                    body.put("values", record.toJson());
                    send("POST", serverUrl() + "/report", body.toString());
                } catch (IOException | JSONException e) {
                    Log.w(TAG, "report failed", e);
                }
            }
        });
    }

    private void fetchAndStore(RemoteConfigSource source) {
        String url = Uri.parse(serverUrl() + "/config").buildUpon()
                .appendQueryParameter("appId", nullToEmpty(source.getAppId()))
                .appendQueryParameter("key", nullToEmpty(source.getKey()))
                .appendQueryParameter("token", nullToEmpty(source.getToken()))
                .build().toString();
        try {
            JSONObject values = new JSONObject(send("GET", url, null));
            Context context = AppContext.getContext2();
            Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                RemotePrefs.putStringValue(context, RemoteConfig.CACHE_KEY, key, values.getString(key));
            }
            if (source.isLogEnabled()) {
                Log.d(TAG, "stored " + values.length() + " config values");
            }
        } catch (IOException | JSONException e) {
            if (source.isLogEnabled()) {
                Log.w(TAG, "config request failed", e);
            }
        }
    }

    private static String send(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
