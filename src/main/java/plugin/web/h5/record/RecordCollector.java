package plugin.web.h5.record;

import app.feature.sync.AccountStore;
import app.main.core.account.Credentials;
import app.main.core.account.login.LoginManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fetches a list for the VIP sdk's pages (app.feature.sync.LifeIndexType.loadConfig: the list url): a GET with the
 * account, its token and the app id, as the rights records are asked for (app.feature.sync.source.RecordSource); the
 * reply is a JSON array, null when the server refuses.
 */
public final class RecordCollector {

    public final String accountId;
    public final String url;
    public final String token;
    public final String appId;
    public final OkHttpClient client;

    public RecordCollector(String accountId, String url, String token, String appId, OkHttpClient client) {
        this.accountId = accountId;
        this.url = url;
        this.token = token;
        this.appId = appId;
        this.client = client;
    }

    // Each set bit in mask takes the default for that argument: the account, -, its token, the app id, a client.
    public RecordCollector(String accountId, String url, String token, String appId, OkHttpClient client,
                           int mask, Object marker) {
        this((mask & 1) != 0 ? AccountStore.Companion.getInstance().getAccountId() : accountId,
                url,
                (mask & 4) != 0 ? LoginManager.INSTANCE.getToken() : token,
                (mask & 8) != 0 ? Credentials.INSTANCE.getAppIdValue() : appId,
                (mask & 16) != 0 ? new OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build() : client);
    }

    public final JSONArray query() throws IOException, JSONException {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (accountId != null) {
            builder.addQueryParameter("account", accountId);
        }
        if (token != null) {
            builder.addQueryParameter("token", token);
        }
        if (appId != null) {
            builder.addQueryParameter("app", appId);
        }
        try (Response response = client.newCall(new Request.Builder().url(builder.build()).get().build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return new JSONArray(response.body().string());
        }
    }
}
