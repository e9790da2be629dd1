/*
 * Runs a city search through SearchRequester and turns the JSON reply into a list of Results for a
 * ResultListener. The HTTP callback may arrive on any thread, so both the success and error paths
 * repost to the main thread through ArchTaskExecutor before touching the listener. On success the
 * body is parsed with Gson into BaiduSearchResultBean, and its results and result type are passed
 * on. A null parse or any thrown error yields an empty list instead.
 */
package app.base.lib.module.ui.city.search;

import android.annotation.SuppressLint;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.google.gson.Gson;

import lib.weather.sdk.data.error.ErrorResult;
import lib.weather.sdk.data.api.JsonCallback;
import app.module.core.support.StringDecoder;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import trade.cleanup.matrices.main.ui.city.bean.BaiduSearchResultBean;
import trade.cleanup.matrices.main.ui.city.bean.Results;

public final class BaiduSearchSource extends SearchSource<Results> {
    /**
     * One requester per source: every search from this instance goes through it, and it records
     * each call it starts.
     */
    public final SearchRequester searchRequester;
    /**
     * A single Gson instance is reused to parse every response body.
     */
    public final Gson serializer;

    public BaiduSearchSource() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        searchRequester = new SearchRequester();
        serializer = new Gson();
    }

    @Override
    public void search(String str, ResultListener<Results> listener) {
        // The listener is held softly so a pending request does not keep it alive.
        SoftReference<ResultListener> softReference = new SoftReference<>(listener);
        searchRequester.request(str, new JsonCallback() {
                @Override
                @SuppressLint("RestrictedApi")
                public void onSuccess(String response) {
                    // Parsing happens inside the posted task, so both the Gson work and the
                    // listener call run on the main thread.
                    ArchTaskExecutor dispatcher = ArchTaskExecutor.getInstance();
                    dispatcher.postToMainThread(() -> parseResponse(response, softReference));
                }

                @Override
                @SuppressLint("RestrictedApi")
                public void onError(ErrorResult error) {
                    ArchTaskExecutor dispatcher = ArchTaskExecutor.getInstance();
                    // The error path captures the listener directly rather than through the soft
                    // reference.
                    dispatcher.postToMainThread(() -> sendEmpty(error, listener));
                }

                // A null response delivers nothing. A cleared soft reference also delivers
                // nothing, because each branch checks get() before calling onResult.
                private final void parseResponse(String response, SoftReference<ResultListener> softReference) {
                    if (response != null) {
                        try {
                            // fromJson throws on malformed JSON, which the catch below turns into
                            // an empty result. Gson returns null for an empty body, which takes
                            // the else branch.
                            BaiduSearchResultBean baiduSearchResultBean = serializer.fromJson(response, BaiduSearchResultBean.class);
                            if (baiduSearchResultBean != null) {
                                if (softReference != null) {
                                    ResultListener resultListener = softReference.get();
                                    if (resultListener != null) {
                                        resultListener.onResult(baiduSearchResultBean.getResults(), baiduSearchResultBean.getResult_type());
                                    }
                                }
                            } else if (softReference != null) {
                                ResultListener resultListener = softReference.get();
                                if (resultListener != null) {
                                    resultListener.onResult(new ArrayList<>(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        } catch (Throwable throwable) {
                            if (softReference != null) {
                                ResultListener resultListener = softReference.get();
                                if (resultListener != null) {
                                    resultListener.onResult(new ArrayList<>(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    }
                }

                private final void sendEmpty(ErrorResult error, ResultListener<Results> resultListener) {
                    // With a null error no result is sent, so the listener hears nothing for that
                    // search.
                    if (error != null) {
                        resultListener.onResult(new ArrayList<>(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
    }

    /**
     * Empty: pending requests keep running, and their callbacks still post results.
     */
    @Override
    public void release() {
    }
}
