package app.base.lib.module.http;

import java.io.IOException;

import lib.weather.sdk.data.api.JsonCallback;
import lib.weather.sdk.data.error.ErrorResult;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Hands an OkHttp answer to a JsonCallback: the body of a 200 answer, else the status as an error.
public class HttpCallback implements Callback {
    public final JsonCallback callback;

    public HttpCallback(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onError(new ErrorResult(1004, e.toString()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.code() != 200 || response.body() == null) {
            if (response.body() != null) {
                response.body().close();
            }
            callback.onError(new ErrorResult(response.code(), response.message()));
            return;
        }
        callback.onSuccess(response.body().string());
    }
}
