// Stand-in for the Shuzilm device-id SDK's entry class (cn.shuzilm.core; no registry serves the SDK): the id is
// computed on the device (ANDROID_ID, else a random UUID kept in the SDK's preferences); nothing goes to a server.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Main {
    private static final String PREFS = "shuzilm_device";
    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();
    private static final Map<String, String> DATA = new ConcurrentHashMap<>();
    private static volatile String queryId;

    public static void init(Context context, String key) {
        queryId(context);
    }

    public static void setConfig(String key, String value) {
        if (key != null && value != null) {
            CONFIG.put(key, value);
        }
    }

    public static int setData(String key, String value) {
        if (key == null || value == null) {
            return -1;
        }
        DATA.put(key, value);
        return 0;
    }

    public static Map onEvent(Context context, String channel, String event, int flag, Listener listener) {
        return answer(context, listener);
    }

    public static Map getQueryID(Context context, String channel, String extra, int flag, Listener listener) {
        return answer(context, listener);
    }

    public static String getQueryID(Context context, String channel, String extra) {
        return queryId(context);
    }

    private static Map answer(Context context, Listener listener) {
        String id = queryId(context);
        Map<String, String> result = new HashMap<>();
        result.put("id", id);
        if (listener != null) {
            listener.handler(id);
        }
        return result;
    }

    private static synchronized String queryId(Context context) {
        if (queryId != null) {
            return queryId;
        }
        String seed = null;
        try {
            seed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable ignored) {
        }
        if (TextUtils.isEmpty(seed)) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            seed = prefs.getString("seed", null);
            if (seed == null) {
                seed = UUID.randomUUID().toString();
                prefs.edit().putString("seed", seed).apply();
            }
        }
        queryId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        return queryId;
    }
}
