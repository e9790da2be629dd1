package app.base.lib.module.ui.city.search;

import app.base.lib.module.http.HttpCallback;
import app.base.lib.module.http.UrlUtils;
import lib.weather.sdk.data.api.JsonCallback;
import app.base.lib.module.net.request.BaseRequester;
import app.module.core.support.StringDecoder;

import android.text.TextUtils;

import iasiustah.We;
import iasiustah.ae;
import iasiustah.calratra_2;

import java.util.concurrent.TimeUnit;

public class SearchRequester extends BaseRequester {
    public void request(String str, JsonCallback jsonCallback) {
        if (jsonCallback == null || str == null || TextUtils.isEmpty(str)) {
            return;
        }
        String original = StringDecoder.decode(new byte[]{}, new byte[]{});
        We.etttW builder = new We.etttW();
        builder.eheae(UrlUtils.buildUrl(original, str));
        ae client = getHttpClient();
        // The configured builder is not built, so the client itself keeps its own timeouts.
        client.stWruitru().Wu(2L, TimeUnit.SECONDS).Wseii(2L, TimeUnit.SECONDS).hiur(2L, TimeUnit.SECONDS);
        enqueueCall(client.etttW(builder.aiiete()), jsonCallback);
    }

    public final void enqueueCall(calratra_2 call, JsonCallback jsonCallback) {
        call.eee(new HttpCallback(jsonCallback));
        calls.add(call);
    }
}
