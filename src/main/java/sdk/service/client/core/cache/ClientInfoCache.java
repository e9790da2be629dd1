package sdk.service.client.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.service.client.core.model.ClientInfo;

// The client record kept on disk between runs (a preference file); load gives null when none is kept.
public final class ClientInfoCache {
    private static final String PREFS_NAME = "client_info_cache";

    private ClientInfoCache() {
    }

    public static ClientInfo load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.getAll().isEmpty()) {
            return null;
        }
        ClientInfo info = new ClientInfo();
        info.tag = prefs.getString("tag", null);
        info.note = prefs.getString("note", null);
        info.deviceId = prefs.getString("device_id", null);
        info.version = prefs.getString("version", null);
        return info;
    }
}
