/*
 * Turns each OkHttp call outcome into at most one JsonCallback call, and does nothing when no
 * listener is set. A transport failure gives error 1004 with the exception text and stack trace. A
 * missing response, missing body or empty body gives 1000. A failed body read gives 1003, unless
 * its text contains the decoded string. Any status other than 200 or 304 passes its own code and
 * message. A call that reaches onResponse with a listener is also recorded through
 * RequestHelper.addCallback.
 */
package sdk.core.lib.network.http;

import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import app.module.core.support.StringDecoder;
import lib.weather.sdk.data.api.JsonCallback;
import lib.weather.sdk.data.error.ErrorResult;

public class CallbackListener implements Callback {

    public JsonCallback listener;

    public CallbackListener(JsonCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (listener != null) {
            ErrorResult result = new ErrorResult(1004, formatException(e));
            listener.onError(result);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (listener == null) {
            return;
        }
        // The call is recorded before the body is checked, so calls with a missing body are
        // recorded too.
        RequestHelper.addCallback(call);
        if (response == null || response.body() == null) {
            ErrorResult result = new ErrorResult(1000,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(result);
            return;
        }
        int statusCode = response.code();
        // A 304 is handled exactly like a 200: the body is read and delivered as data.
        if (statusCode == 200 || statusCode == 304) {
            try {
                // string() reads the whole body. Any exception it throws lands in the catch below
                // rather than reaching OkHttp.
                String data = response.body().string();
                if (TextUtils.isEmpty(data)) {
                    ErrorResult result = new ErrorResult(1000,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(result);
                } else {
                    listener.onSuccess(data);
                }
            } catch (Exception e) {
                String msg = e.toString();
                // When the exception text contains the decoded string, neither onSuccess nor
                // onError is called.
                if (!msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    listener.onError(new ErrorResult(1003, formatException(e)));
                }
            }
        } else {
            // The body is closed without being read. The HTTP status itself becomes the error
            // code, so a 404 gives ErrorResult(404, message).
            response.body().close();
            ErrorResult result = new ErrorResult(statusCode, response.message());
            listener.onError(result);
        }
    }

    /**
     * Returns the exception text followed by its stack trace, one frame per line.
     */
    public final String formatException(Exception e) {
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] stackTrace = e.getStackTrace();

        sb.append(e.toString());
        // With no frames, only the exception's toString() text is returned.
        if (stackTrace != null && stackTrace.length > 0) {
            for (int i = 0; i < stackTrace.length; i++) {
                sb.append("\n").append(stackTrace[i].toString());
            }
        }
        return sb.toString();
    }

}
