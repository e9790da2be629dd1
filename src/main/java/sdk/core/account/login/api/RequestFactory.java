package sdk.core.account.login.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// Addresses and bodies of the account server's requests. The server's address is a setting:
// the system property account.api.base (a stand-in on this machine in tests and runs).
public final class RequestFactory {
    public static final String BASE_PROPERTY = "account.api.base";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static String accountUrl(Context context) {
        return System.getProperty(BASE_PROPERTY, "");
    }

    public static String profileUrl(Context context) {
        return System.getProperty(BASE_PROPERTY, "");
    }

    private static RequestBody body(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                o.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return RequestBody.create(JSON, o.toString());
    }

    public static RequestBody registerBody(Context context, String account, String password) {
        return body("action", 3, "account", account, "password", password);
    }

    public static RequestBody passwordLoginBody(Context context, String account, String password) {
        return body("action", 14, "account", account, "password", password);
    }

    public static RequestBody resetPasswordBody(Context context, int scenario, String account, String code, String newPassword) {
        return body("action", scenario, "account", account, "code", code, "password", newPassword);
    }

    public static RequestBody verifyCodeBody(Context context, int scenario, String account, String code, String newPassword, boolean resetPassword) {
        return body("action", scenario, "account", account, "code", code, "password", newPassword, "reset", resetPassword);
    }

    public static RequestBody sessionBody(Context context, String sessionId) {
        return body("action", 11, "session", sessionId);
    }

    public static RequestBody bindBody(Context context, String account, String password) {
        return body("action", 15, "account", account, "password", password);
    }

    public static RequestBody profileBody(Context context) {
        return body("action", 0);
    }

    public static RequestBody loginBody(Context context, String account, int action) {
        return body("action", action, "account", account);
    }

    public static RequestBody createOptionalFlagRequest(Context context, int scenario, String account, boolean voice, String code) {
        return body("action", scenario, "account", account, "voice", voice, "code", code);
    }
}
