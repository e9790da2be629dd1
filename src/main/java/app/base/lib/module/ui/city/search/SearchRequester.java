/*
 * Builds a GET request for a search term against a base URL and enqueues it on the inherited
 * OkHttp client. The caller's JsonCallback is wrapped in an HttpCallback, and each started call is
 * added to the inherited calls collection.
 */
package app.base.lib.module.ui.city.search;

import app.base.lib.module.http.HttpCallback;
import app.base.lib.module.http.UrlUtils;
import lib.weather.sdk.data.api.JsonCallback;
import app.base.lib.module.net.request.BaseRequester;
import app.module.core.support.StringDecoder;

import android.text.TextUtils;

import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Call;

import java.util.concurrent.TimeUnit;

public class SearchRequester extends BaseRequester {
    public void request(String str, JsonCallback jsonCallback) {
        // A null or empty term, or a null callback, returns silently, so no callback ever fires
        // for it.
        if (jsonCallback == null || str == null || TextUtils.isEmpty(str)) {
            return;
        }
        String original = StringDecoder.decode(new byte[]{}, new byte[]{});
        Request.Builder builder = new Request.Builder();
        builder.url(UrlUtils.buildUrl(original, str));
        OkHttpClient client = getHttpClient();
        // The configured builder is not built, so the client itself keeps its own timeouts.
        client.newBuilder().connectTimeout(2L, TimeUnit.SECONDS).writeTimeout(2L, TimeUnit.SECONDS).readTimeout(2L, TimeUnit.SECONDS);
        enqueueCall(client.newCall(builder.build()), jsonCallback);
    }

    public final void enqueueCall(Call call, JsonCallback jsonCallback) {
        call.enqueue(new HttpCallback(jsonCallback));
        // The call is added after enqueue, so it is recorded even if it completes first.
        calls.add(call);
    }
}
