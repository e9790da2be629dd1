/*
 * Reads remote configuration values from a named preference store and keeps the token and status
 * in static fields so later calls can skip storage. getStatus checks its cache first, then
 * PrefsManager, then the store, and on its first call schedules one status report a second later
 * when the network is up. fetch asks the shared RemoteConfigClient for fresh values and, on first
 * launch, reads the token again six seconds later.
 */
package app.config.remote;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import bolts.Task;
import bolts.Continuation;

import events.record.EventRecord;

import app.common.env.AppInfo;
import lib.common.runtime.AppRuntime;
import app.core.sdk.prefs.PrefsManager;
import turW.eee.Wu.RemotePrefs;
import app.config.remote.client.RemoteConfigClient;
import app.module.core.support.StringDecoder;

public class RemoteConfig {
    public static final String CACHE_KEY = new String(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * An empty value means not yet loaded; getToken stores only a non-empty result here, so a
     * missing token is looked up again on every call.
     */
    public static String cachedToken = "";
    /**
     * -2 marks an unknown status; only 0 or 1 count as cached values that end the lookup in
     * getStatus.
     */
    public static int cachedStatus = -2;
    public static boolean scheduled = false;

    /**
     * Reads key str from the named preference store and returns value when the key is absent.
     */
    public static String fetchRaw(String str, String value) {
        return RemotePrefs.getString2(AppRuntime.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), str, value);
    }

    public static String getToken() {
        if (!TextUtils.isEmpty(cachedToken)) {
            return cachedToken;
        }
        String cached = "";
        // The stored entry is parsed as a JSON object, and the token is one field inside it.
        String raw = fetchRaw(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(raw)) {
            // A parse failure leaves cached empty, so the caller gets an empty string and the next
            // call tries again.
            try {
                cached = new JSONObject(raw).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(cached)) {
                cachedToken = cached;
            }
        }
        return cached;
    }

    public static int getStatus() {
        int value;
        int i = cachedStatus;
        // For example, a cachedStatus of 1 is returned at once, while -2 falls through to the
        // stored preferences and then to the raw store.
        if (i == 1 || i == 0) {
            value = i;
        } else {
            int storedStatus = PrefsManager.getStoredStatus();
            if (storedStatus == 1 || storedStatus == 0) {
                value = storedStatus;
                cachedStatus = storedStatus;
            } else {
                // The default "-2" makes an absent key parse back to the unknown status.
                String raw = fetchRaw(RemoteConfigKeys.PARAM_KEY, new StringBuilder().append(-2).append("").toString());
                value = -2;
                if (!TextUtils.isEmpty(raw)) {
                    try {
                        value = Integer.parseInt(raw);
                    } catch (NumberFormatException ignored) {
                    }
                    // Any result is cached, but only 0 or 1 stops later calls from repeating the
                    // lookup; a parse failure caches -2.
                    cachedStatus = value;
                }
            }
        }
        // The flag is set even when the network is down, so in that case no report is scheduled at
        // all in this process.
        if (!scheduled) {
            scheduled = true;
            if (AppRuntime.isNetworkAvailable()) {
                Task.delay(1000L).continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) {
                        RemoteConfig.reportStatus();
                        return null;
                    }
                }, Task.BACKGROUND_EXECUTOR);
            }
        }
        return value;
    }

    public static Map<String, ?> getAllValues() {
        return RemotePrefs.getAllValues(AppRuntime.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds an event record with one long field and one string field and hands it to the shared
     * client under a decoded event name.
     */
    public static void reportStatus() {
        EventRecord.Builder builder = new EventRecord.Builder();
        builder.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        builder.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventRecord record = builder.build();
        RemoteConfigClient.getInstance().report(StringDecoder.decode(new byte[]{}, new byte[]{}), record);
    }

    public static void fetch(RemoteConfigSource source) {
        System.currentTimeMillis();
        RemoteConfigClient.getInstance().request(source);
        // On first launch getToken runs again six seconds after the request, on a background
        // executor, and fills cachedToken if a value has been stored by then.
        if (AppInfo.isFirstLaunch()) {
            Task.delay(6000L).continueWith(new Continuation<Void, Object>() {
                @Override
                public Object then(Task<Void> task) {
                    RemoteConfig.getToken();
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
        }
    }

    public static void setExecutor(ExecutorService executorService) {
        RemoteConfigClient.getInstance().setExecutor(executorService);
    }
}
