/*
 * Receives the outcome of a DownloadTask's queued OkHttp call and delivers it to the task's
 * current builder. A failure goes to reportError with code -4113 and is then logged. A response is
 * read fully into a string, optionally parsed, and passed to onResult, and an ApiException from
 * the parser is turned into onError. Handler calls run on the main thread, posted through the
 * task's lazily created mainHandler when the callback arrives on another thread, and onComplete
 * follows a result or an ApiException. A response also resets the task's timeout retry counter.
 */
package app.sdk.core.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.Charset;

import lib.account.sdk.request.builder.ResultLoader;
import lib.account.sdk.request.builder.RequestCallback;
import sdk.core.base.report.AppSdk;
import app.module.core.support.StringDecoder;

public class ResponseCallback implements Callback {

    public final DownloadTask task;
    /**
     * Decoded body text, set before the main-thread hand-off and read later by the posted
     * Runnable.
     */
    public String responseBody;

    public ResponseCallback(DownloadTask taskRef) {
        task = taskRef;
        responseBody = null;
    }

    @Override
    public void onFailure(okhttp3.Call call, final IOException e) {
        // The error reaches the handler before the log event is sent, and logging is skipped when
        // AppSdk has no logger.
        reportError(e);
        //上报数据
        if (AppSdk.getLogger() != null) {
            Bundle bundle = new Bundle();
            String url = task.builder.url;
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            String errMsg = e.getMessage();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
            AppSdk.getLogger().log(67244149, bundle);
        }
    }


    // Hands the error and the completion to the error handler on the main thread.
    public final void reportError(final Exception e) {
        // OkHttp runs queued-call callbacks off the main thread, so there the handler calls are
        // posted to keep listeners on the main thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (task.builder.errorHandler != null) {
                task.builder.errorHandler.onError(-4113, e.getMessage());
                task.builder.errorHandler.onComplete();
            }
        } else {
            if (task.mainHandler == null) {
                task.mainHandler = new Handler(Looper.getMainLooper());
            }
            task.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The handler is read when the Runnable runs, so it belongs to whichever
                    // builder is current at that time.
                    if (task.builder.errorHandler != null) {
                        task.builder.errorHandler.onError(-4113, e.getMessage());
                        task.builder.errorHandler.onComplete();
                    }
                }
            });
        }
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        // A response with any HTTP status resets the counter, which allows one timeout retry for
        // the next exchange.
        task.retryAttempts.set(0);
        ResponseBody body = response.body();
        MediaType mediaType = body.contentType();
        Charset charset = DownloadTask.getCharset(task);
        if (mediaType != null) {
            try {
                // Uses the charset named in the content type and falls back to the task's charset.
                // An error here, such as an unknown charset name, keeps the fallback.
                charset = mediaType.charset(DownloadTask.getCharset(task));
            } catch (Exception ex) {
            }
        }
        try {
            // bytes() loads the whole body into memory and closes it. A read or decoding error
            // goes to reportError and ends the method, so no log event is sent.
            responseBody = new String(body.bytes(), charset.name());
        } catch (Exception e) {
            reportError(e);
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Object dataVal;
            if (task.builder.errorHandler != null) {

                try {
                    RequestCallback callback = task.builder.errorHandler;
                    ResultLoader mapper = task.builder.callback;
                    if (mapper == null) {
                        dataVal = responseBody;
                    } else {
                        // The parser receives false and the text. Its return value, or the raw
                        // text when no parser is set, goes to onResult.
                        dataVal = mapper.parse(false, responseBody);
                    }
                    callback.onResult(dataVal);
                } catch (ApiException e) {
                    // ApiException supplies its own error code, so onError here carries the
                    // parser's code rather than -4113; onComplete still follows.
                    task.builder.errorHandler.onError(e.getErrorCode(), e.getMessage());
                }
                task.builder.errorHandler.onComplete();
            }
        } else {

            if (task.mainHandler == null) {
                task.mainHandler = new Handler(Looper.getMainLooper());
            }
            task.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Object dataVal;
                    if (task.builder.errorHandler != null) {
                        try {
                            RequestCallback callback = task.builder.errorHandler;
                            ResultLoader mapper = task.builder.callback;
                            if (mapper == null) {
                                dataVal = responseBody;
                            } else {
                                dataVal = mapper.parse(false, responseBody);
                            }
                            callback.onResult(dataVal);
                        } catch (ApiException e) {
                            task.builder.errorHandler.onError(e.getErrorCode(), e.getMessage());
                        }
                        task.builder.errorHandler.onComplete();
                    }
                }
            });
        }
        // This log event is sent right after the post, so it may be logged before the handler
        // runs.
        if (AppSdk.getLogger() != null) {
            Bundle bundle = new Bundle();
            String url = task.builder.url;
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            String field = StringDecoder.decode(new byte[]{}, new byte[]{});
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), field);
            AppSdk.getLogger().log(67244149, bundle);
        }
    }
}
