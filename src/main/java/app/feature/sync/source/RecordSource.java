package app.feature.sync.source;

import app.StringDecoder.data.model.WhiteBasedEquity;
import com.google.gson.Gson;
import app.feature.sync.AccountStore;
import app.main.core.account.Credentials;
import app.main.core.account.login.LoginManager;
import app.sdk.core.net.ApiException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the rights server for the equities of the signed-in account (GET baseUrl with the account, its token and the
 * app id); the reply is the list of equity records. A refused request is an ApiException with the server's status.
 */
public final class RecordSource {

    public final String accountId;
    public final String token;
    public final String appId;
    public final String baseUrl;
    public final OkHttpClient client;

    public RecordSource(String accountId, String token, String appId, String baseUrl, OkHttpClient client) {
        this.accountId = accountId;
        this.token = token;
        this.appId = appId;
        this.baseUrl = baseUrl;
        this.client = client;
    }

    // Each set bit in mask takes the default for that argument: the account, its token, the app id, -, a client.
    public RecordSource(String accountId, String token, String appId, String baseUrl, OkHttpClient client,
                        int mask, Object marker) {
        this((mask & 1) != 0 ? AccountStore.Companion.getInstance().getAccountId() : accountId,
                (mask & 2) != 0 ? LoginManager.INSTANCE.getToken() : token,
                (mask & 4) != 0 ? Credentials.INSTANCE.getAppIdValue() : appId,
                baseUrl,
                (mask & 16) != 0 ? new OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build() : client);
    }

    public final List<WhiteBasedEquity> collectRecords() throws ApiException, IOException {
        HttpUrl url = HttpUrl.get(baseUrl).newBuilder()
                .addQueryParameter("account", accountId)
                .addQueryParameter("token", token)
                .addQueryParameter("app", appId)
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), body);
            }
            WhiteBasedEquity[] records = new Gson().fromJson(body, WhiteBasedEquity[].class);
            return records == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(records));
        }
    }
}
