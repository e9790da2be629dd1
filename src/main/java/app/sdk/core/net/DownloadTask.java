/*
 * Sends one HTTP request at a time through an OkHttp client, using settings from a builder that
 * newRequest creates and execute reads. The client's interceptor runs each request through the
 * builder's value mappers, gives each mapper the response, clears the list, and retries once after
 * a read timeout until a response resets the shared retry counter. When offline, execute logs the
 * event and fails at once. Otherwise it picks POST or GET from the builder's code, queues the call
 * with a ResponseCallback, and stores it in a static map keyed by URL path. Callers run
 * newRequest, then the with methods, then execute.
 */
package app.sdk.core.net;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import lib.account.sdk.request.builder.RequestExecutor;
import lib.account.sdk.request.builder.ResultLoader;
import lib.account.sdk.request.builder.RequestCallback;
import lib.account.sdk.request.builder.ValueMapper;
import sdk.core.base.report.AppSdk;
import sdk.util.device.network.ConnectivityUtil;
import app.module.core.support.StringDecoder;

public class DownloadTask extends AbstractRequestExecutor<RequestBody> {
    /**
     * Fallback charset for response bodies whose media type names none; ResponseCallback reads it
     * through getCharset.
     */
    public final Charset charset = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public Context context;
    /**
     * Shared by every call of this task: the interceptor increments it on a timeout retry, and
     * ResponseCallback.onResponse sets it back to 0.
     */
    public AtomicInteger retryAttempts = new AtomicInteger(0);
    /**
     * Created lazily by ResponseCallback the first time it must hand a result from another thread
     * to the main thread.
     */
    public Handler mainHandler;
    public OkHttpClient client;
    /**
     * Current request settings. Each newRequest replaces them, and the interceptor and
     * ResponseCallback read them later, so a second newRequest changes what a request still in
     * flight sees.
     */
    public RequestBuilder<RequestBody> builder;
    /**
     * Weak references to queued calls, keyed by URL path. A later request with the same path
     * replaces the entry.
     */
    public static HashMap<String, WeakReference<okhttp3.Call>> responseCache;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public DownloadTask(Context context) {
        // Stores the application context, which lives as long as the process, rather than the
        // context passed in.
        this.context = context.getApplicationContext();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        // OkHttp's own connection retry is separate from the single timeout retry handled in the
        // interceptor below.
        builder.retryOnConnectionFailure(true);
        builder.dns(new DnsResolver());
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Request request = chain.request();
                RequestBuilder<RequestBody> builder1 = DownloadTask.this.builder;
                // Without a builder or mappers, the request goes out unchanged.
                if (builder1 == null || builder1.valueMappers == null) {
                    return chain.proceed(request);
                }
                try {
                    // 让编译器允许捕获 SocketTimeoutException
                    if (false) {
                        throw (SocketTimeoutException) null;
                    }
                    // Each mapper may replace the request, while a null result keeps the previous
                    // one, so the mappers apply in list order on top of each other.
                    for (ValueMapper mapper : builder1.valueMappers) {
                        Request result = (Request) mapper.mapRequest(request);
                        if (result != null) {
                            request = result;
                        }
                    }
                    Response resp = chain.proceed(request);
                    // Reads the builder field again rather than builder1, so it uses whichever
                    // builder is current when the response arrives.
                    for (ValueMapper mapper : DownloadTask.this.builder.valueMappers) {
                        mapper.mapResponse(resp);
                    }
                    // Clearing the list means the mappers act on one exchange only; the next
                    // request through this task starts with no mappers unless new ones are added.
                    DownloadTask.this.builder.valueMappers.clear();
                    return resp;
                } catch (SocketTimeoutException e) {
                    // getAndAdd returns the old count. At 0, one retry runs and the count becomes
                    // 1. If that retry also times out, the next check sees 1, the loop ends, and
                    // the request is sent once more below with no mapper applied. Until onResponse
                    // resets the count, later timeouts skip the loop.
                    while (retryAttempts.getAndAdd(1) < 1) {
                        try {
                            // 让编译器允许捕获 SocketTimeoutException
                            if (false) {
                                throw (SocketTimeoutException) null;
                            }
                            Response response = chain.proceed(request);
                            for (ValueMapper mapper : DownloadTask.this.builder.valueMappers) {
                                mapper.mapResponse(response);
                            }
                            DownloadTask.this.builder.valueMappers.clear();
                            return response;
                        } catch (SocketTimeoutException ex) {
                            continue;
                        } catch (Exception ex) {
                            // Any other failure during the retry sends the request again without
                            // applying mappers.
                            return chain.proceed(request);
                        }
                    }
                    return chain.proceed(request);
                } catch (Exception e) {
                    // A mapper error or a non-timeout network error leads to one more plain send;
                    // if that also fails, the exception reaches the call's callback.
                    return chain.proceed(request);
                }
            }
        });
        // Hands every hostname check to the default verifier of HttpsURLConnection.
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });
        client = builder.build();

    }

    @Override
    public RequestBuilder<RequestBody> newRequest() {
        // Each call replaces the task's builder and passes this task to the new builder's
        // constructor.
        builder = new DownloadRequestBuilder(this);
        return builder;
    }

    /**
     * Double-checked creation under the class lock: the first caller creates the map and later
     * callers reuse it.
     */
    public static void initCache() {
        if (responseCache == null) {
            synchronized (DownloadTask.class) {
                if (responseCache == null) {
                    responseCache = new HashMap<>();
                }
            }
        }
    }

    public static Charset getCharset(DownloadTask task) {
        return task.charset;
    }

    /**
     * Maps the generic builder calls onto the fields that execute and ResponseCallback read: URL,
     * request body, method code, error handler, parser and mappers.
     */
    public static class DownloadRequestBuilder extends RequestBuilder {

        public DownloadRequestBuilder(RequestExecutor out) {
            super(out);
        }

        @Override
        public RequestBuilder withRequest(Object request) {
            return setRequest((RequestBody) request);
        }

        @Override
        public RequestBuilder withUrl(String url) {
            return setUrl(url);
        }

        @Override
        public RequestBuilder withTimeout(int second) {
            // The value given here is stored in retryCount, which execute uses to choose the HTTP
            // method.
            return setCode(second);
        }

        @Override
        public RequestBuilder withCallback(RequestCallback requestListener) {
            return setCallback(requestListener);
        }

        @Override
        public RequestBuilder withParser(ResultLoader callback) {
            // ResponseCallback uses the stored parser to turn the body text into the result;
            // without a parser, the raw text is delivered.
            this.callback = callback;
            return this;
        }

        @Override
        public RequestBuilder addInterceptor(ValueMapper mapper) {
            // Null mappers are ignored, and the list is created on the first add.
            if (mapper == null) {
                return this;
            }
            if (valueMappers == null) {
                valueMappers = new ArrayList<ValueMapper>();
            }
            valueMappers.add(mapper);
            return this;
        }

        @Override
        public RequestExecutor build() {
            return requestCaller;
        }

        public DownloadRequestBuilder setCode(int timeout) {
            this.retryCount = timeout;
            return this;
        }

        public DownloadRequestBuilder setRequest(RequestBody request) {
            this.request = request;
            return this;
        }

        public DownloadRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public DownloadRequestBuilder setCallback(RequestCallback requestListener) {
            this.errorHandler = requestListener;
            return this;
        }
    }

    @Override
    public void execute() {
        // 检测网络连接状态
        if (!ConnectivityUtil.isNetworkConnected(context)) {
            // 网络不可用时上报
            if (AppSdk.getLogger() != null) {
                // Offline report: the logged bundle holds the request URL and a second fixed
                // entry.
                Bundle bundle = new Bundle();
                String field = builder.url;
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), field);
                field = StringDecoder.decode(new byte[]{}, new byte[]{});
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), field);
                AppSdk.getLogger().log(67244149, bundle);
            }

            // 异常回调给上层
            // a request built without interceptors has no mappers
            List<ValueMapper> valueMappers = builder.valueMappers != null ? builder.valueMappers : new ArrayList<ValueMapper>();
            for (ValueMapper mapper : valueMappers) {
                try {
                    // Each mapper gets a null response, and an exception from one mapper does not
                    // stop the others.
                    mapper.mapResponse(null);
                } catch (Exception ex) {
                    continue;
                }
            }
            // Clearing the builder's list keeps these mappers from running on a later send.
            valueMappers.clear();
            RequestCallback errorHandler = builder.errorHandler;
            if (errorHandler != null) {
                // Here the error and completion are delivered on the calling thread, whereas
                // ResponseCallback moves its calls to the main thread.
                errorHandler.onError(-4114, StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.errorHandler.onComplete();
            }
            // Returns before onStart, so an offline request gets onError and onComplete without
            // onStart.
            return;
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(builder.url);
        // Code 17 sends the builder's body as a POST and 34 sends a GET. Any other value leaves
        // OkHttp's default method, which is GET.
        switch (builder.retryCount) {
            case 17:
                requestBuilder.post(builder.request);
                break;
            case 34:
                requestBuilder.get();
                break;
        }
        RequestCallback errorHandler = builder.errorHandler;
        if (errorHandler != null) {
            // onStart runs on the caller's thread before the call is queued.
            errorHandler.onStart();
        }
        okhttp3.Call call = client.newCall(requestBuilder.build());
        // enqueue returns at once; OkHttp runs the exchange on its dispatcher threads and reports
        // the outcome to ResponseCallback.
        call.enqueue(new ResponseCallback(this));
        initCache();
        // Only the path is used as the key, so requests to different hosts or with different
        // queries but the same path share one entry.
        Uri uri = Uri.parse(builder.url);
        if (uri.getPath() != null) {
            responseCache.put(uri.getPath(), new WeakReference<>(call));
        }

    }


}
