package app.sdk.core.account.store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.account.core.login.model.LoginResult;

// The signed-in account, kept in the app's private preferences as one JSON record.
public final class AccountStore {
    private static final String PREFS = "account_store";
    private static final String RECORD = "record";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(Context context, LoginResult r) {
        if (r == null) {
            clear(context);
            return;
        }
        try {
            JSONObject o = new JSONObject();
            o.put("id", r.id).put("label", r.label).put("lock", r.lock).put("alias", r.alias).put("secret", r.secret)
                    .put("destination", r.Destination).put("timestamp", r.timestamp).put("tag", r.tag).put("kind", r.kind)
                    .put("priority", r.priority).put("version", r.version).put("owner", r.owner).put("note", r.note)
                    .put("accessToken", r.accessToken);
            prefs(context).edit().putString(RECORD, o.toString()).apply();
        } catch (JSONException ignored) {
        }
    }

    public static LoginResult load(Context context) {
        String raw = prefs(context).getString(RECORD, null);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(raw);
            LoginResult r = new LoginResult();
            r.id = o.optString("id", null);
            r.label = o.optString("label", null);
            r.lock = o.optString("lock", null);
            r.alias = o.optString("alias", null);
            r.secret = o.optString("secret", null);
            r.Destination = o.optString("destination", null);
            r.timestamp = o.optLong("timestamp");
            r.tag = o.optString("tag", null);
            r.kind = o.optInt("kind");
            r.priority = o.optInt("priority");
            r.version = o.optInt("version");
            r.owner = o.optString("owner", null);
            r.note = o.optString("note", null);
            r.accessToken = o.optString("accessToken", null);
            return r;
        } catch (JSONException e) {
            return null;
        }
    }

    public static LoginResult loadRecord(Context context) {
        return load(context);
    }

    public static void clearRecord(Context context, LoginResult record) {
        clear(context);
    }

    public static void clear(Context context) {
        prefs(context).edit().remove(RECORD).apply();
    }
}
