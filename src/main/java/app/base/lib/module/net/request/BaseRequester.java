package app.base.lib.module.net.request;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

// Base of the requesters: one shared client and the calls a requester has started.
public class BaseRequester {
    public static OkHttpClient httpClient;
    public final List<Call> calls = new ArrayList<>();

    public OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }
}
