/*
 * Wraps one ApiRequest in an OkHttp call that runs either synchronously through execute or
 * asynchronously through enqueue, and turns the HTTP response into an ApiResponse through the
 * Loader. The constructor lazily builds one of two shared static base clients, then derives a
 * per-call client that adds the request as an interceptor, a metrics event listener and, once the
 * process has run over twenty seconds, a caching DNS resolver. Both paths build the request with
 * buildRequest and check the canceled flag between steps. The asynchronous path goes through
 * RetryingCall, which can send the request once more after a failure.
 */
package turW.turW;

import android.content.Context;

import app.common.util.AppState;
import sdk.common.core.net.ConnectivityUtil;
import app.network.parser.Loader;
import app.network.request.ApiRequest;
import common.device.id.DeviceIds;
import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.ConnectionPool;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.Dns;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Protocol;
import okhttp3.Dispatcher;
import okhttp3.Response;
import monitor.event.MetricsEventFactory;
import monitor.event.MetricsHub;
import monitor.net.ClientRegistry;
import monitor.net.DnsCache;
import app.module.core.support.StringDecoder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * T is the body type the Loader produces; each instance serves one request, since the constructor
 * binds the request and loader to this call.
 */
public class ApiCall<T>
{
    /**
     * Replaced on every enqueue call, so it always holds the latest asynchronous attempt chain.
     */
    public RetryingCall activeCall;
    /**
     * Per-call client derived from pinnedClient or defaultClient in the constructor; execute and
     * enqueue both send through it.
     */
    public OkHttpClient httpClient;

    /**
     * Only the asynchronous path acts on this, resending once after a failure; execute returns its
     * first result.
     */
    public boolean retryOnFailure;
    public final Context context;
    /**
     * Once true, the next throwIfCanceled checkpoint throws CanceledException and stops the call
     * there.
     */
    public boolean canceled;

    public Loader<T> loader;
    public ApiRequest request;
    /**
     * Handed to RetryingCall as its listener and told of each retry; RetryingCall checks it for
     * null before use.
     */
    public RetryListener metrics;

    /**
     * Built once on first use and then reused; per-call clients come from newBuilder, so they
     * share the base client's dispatcher and connection pool.
     */
    public static OkHttpClient pinnedClient;
    public static OkHttpClient defaultClient;

    /**
     * Delegates with retries off, no configurer and an empty stripUrl.
     */
    public ApiCall(Context context, ApiRequest request, Loader<T> loader)
    {
        this(context, request, loader, false, null);
    }

    /**
     * Same as the full constructor with an empty stripUrl.
     */
    public ApiCall(Context context, ApiRequest request, Loader<T> loader, boolean retryOnFailure, ClientConfigurer configurer)
    {
        this(context, request, loader, retryOnFailure, configurer, "");
    }

    /**
     * Order matters: loader, request and this call are linked before any client is built, and the
     * base client must exist before buildPinnedClient or buildDefaultClient calls newBuilder on
     * it.
     */
    public ApiCall(Context context, ApiRequest request, Loader<T> loader, boolean retryOnFailure, ClientConfigurer configurer, String stripUrl)
    {
        this.context = context;
        this.retryOnFailure = retryOnFailure;
        this.loader = loader;
        this.request = request;

        // Tells the loader which request it parses for, and lets the request reach back to this
        // call.
        loader.setSource(request);
        request.bindCall(this);

        // stripUrl picks which of the two shared base clients this call derives from.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stripUrl))
        {
            if (pinnedClient == null)
            {
                // The SynchronousQueue hands each task straight to a thread, creating up to 20 and
                // letting idle ones end after 10 seconds.
                final Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(0, 20, 10, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), okhttp3.internal.Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
                // The dispatcher allows at most 64 concurrent asynchronous calls, and 16 per host;
                // more wait in its queue.
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.followRedirects(true);
                builder.dispatcher(dispatcher);

                builder.connectTimeout(60, TimeUnit.SECONDS);
                builder.writeTimeout(60, TimeUnit.SECONDS);
                builder.readTimeout(60, TimeUnit.SECONDS);
                // Keeps at most one idle connection and evicts it after one second idle, so
                // connections are rarely reused between calls.
                builder.connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS));
                // Delegates to the platform's default HTTPS hostname check.
                builder.hostnameVerifier(new HostnameVerifier()
                {
                    @Override
                    public boolean verify(String hostname, SSLSession session)
                    {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });

                builder.retryOnConnectionFailure(true);

                // If building with the default protocol list throws AssertionError, the client is
                // built again with HTTP/1.1 as its only protocol.
                try
                {
                    pinnedClient = builder.build();
                }
                catch (AssertionError error)
                {
                    builder.protocols(Collections.unmodifiableList(Collections.singletonList(Protocol.HTTP_1_1)));
                    pinnedClient = builder.build();
                }
            }

            // Adds this request's interceptor and metrics listener on top of the shared base.
            httpClient = buildPinnedClient(request, configurer);

            // 1000 * 20 ms is 20 seconds of process uptime; only calls made after that register
            // their event listener factory.
            if ((System.currentTimeMillis() - AppState.getProcessStartTime()) > 1000 * 20)
            {
                ClientRegistry.register(httpClient.eventListenerFactory());
            }
        }
        else
        {
             // Same setup as the pinned branch, stored in defaultClient instead.
             if (defaultClient == null)
             {
                 final Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(0, 20, 10, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), okhttp3.internal.Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
                 dispatcher.setMaxRequests(64);
                 dispatcher.setMaxRequestsPerHost(16);

                 OkHttpClient.Builder builder = new OkHttpClient.Builder();
                 builder.followRedirects(true);
                 builder.dispatcher(dispatcher);

                 builder.connectTimeout(60, TimeUnit.SECONDS);
                 builder.writeTimeout(60, TimeUnit.SECONDS);
                 builder.readTimeout(60, TimeUnit.SECONDS);
                 builder.connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS));
                 builder.hostnameVerifier(new HostnameVerifier()
                 {
                     @Override
                     public boolean verify(String hostname, SSLSession session)
                     {
                         return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                     }
                 });

                 builder.retryOnConnectionFailure(true);

                 try
                 {
                     defaultClient = builder.build();
                 }
                 catch (AssertionError error)
                 {
                     builder.protocols(Collections.unmodifiableList(Collections.singletonList(Protocol.HTTP_1_1)));
                     defaultClient = builder.build();
                 }
             }

            httpClient = buildDefaultClient(request, configurer);

            if ((System.currentTimeMillis() - AppState.getProcessStartTime()) > 1000 * 20)
            {
                ClientRegistry.register(httpClient.eventListenerFactory());
            }
        }
    }

    /**
     * Needs pinnedClient built already, which the constructor ensures; each call returns a new
     * client that reuses the base's shared pieces.
     */
    public static OkHttpClient buildPinnedClient(ApiRequest request, ClientConfigurer configurer)
    {
        OkHttpClient.Builder builder = pinnedClient.newBuilder();

        builder.addInterceptor(request);
        builder.eventListenerFactory(new MetricsEventFactory(true));

        // Before 20 seconds of uptime the system DNS is used as is; after that, DnsResolver caches
        // lookups and falls back on them.
        if ((System.currentTimeMillis() - AppState.getProcessStartTime()) > 1000 * 20)
        {
            builder.dns(new DnsResolver());
        }

        // The configurer runs last, so it can override anything set above, such as the DNS or the
        // event listener factory.
        if (configurer != null)
        {
            configurer.configure(builder);
        }

        return builder.build();
    }

    /**
     * Mirror of buildPinnedClient over defaultClient, which must already be built.
     */
    public static OkHttpClient buildDefaultClient(ApiRequest request, ClientConfigurer configurer)
    {
        OkHttpClient.Builder builder = defaultClient.newBuilder();

        builder.addInterceptor(request);
        builder.eventListenerFactory(new MetricsEventFactory(true));

        if ((System.currentTimeMillis() - AppState.getProcessStartTime()) > 1000 * 20)
        {
            builder.dns(new DnsResolver());
        }

        if (configurer != null)
        {
            configurer.configure(builder);
        }

        return builder.build();
    }

    /**
     * Every status from 400 up counts as an error: 404 and 500 do, 304 and 399 don't.
     */
    public static boolean isErrorStatus(int status)
    {
        return (status >= 400);
    }

    /**
     * Resolves through the system DNS and stores each success in DnsCache; on UnknownHostException
     * it returns the cached addresses for the host instead.
     */
    public static class DnsResolver implements Dns
    {
        @Override
        public List<InetAddress> lookup(String main) throws UnknownHostException
        {
            try
            {
                List<InetAddress> addresses = DnsCache.store(main, main, Dns.SYSTEM.lookup(main));
                return addresses;
            }
            catch (UnknownHostException e)
            {
                // Fall back to previously resolved addresses when the system lookup fails
                List<InetAddress> result = DnsCache.get(main);

                // With no cached entry, or an empty one, there is nothing to fall back on, so the
                // original lookup error propagates.
                if (result == null || result.isEmpty())
                {
                    throw e;
                }

                return result;
            }
        }
    }

    /**
     * CanceledException extends IOException, so a cancellation travels the same failure paths as a
     * network error.
     */
    public final void throwIfCanceled() throws CanceledException
    {
        if (canceled)
        {
            throw new CanceledException();
        }
    }

    /**
     * Registration is static, on MetricsHub, and not tied to any ApiCall instance.
     */
    public static void track(CallMetricsListener listener)
    {
        MetricsHub.addListener(listener);
    }

    /**
     * A status of 400 or more returns code -2 with that status, closes the response and reports an
     * ApiException to the callback. Otherwise the loader parses the response. The callback may be
     * null, as execute passes it, and a cancellation found at any checkpoint throws instead of
     * reaching the callback.
     */
    public ApiResponse<T> parseResponse(ResponseCallback<T> callback, Response response) throws IOException
    {
        throwIfCanceled();

        ResponseBody body = response.body();

        if (body != null)
        {
            body.contentLength();
        }

        throwIfCanceled();

        int statusCode = response.code();

        if (isErrorStatus(statusCode))
        {
            ApiResponse<T> result = new ApiResponse<T>(-2, statusCode);
            response.close();

            if (callback != null)
            {
                // The exception message ends with the numeric status.
                callback.onFailure(new ApiException(StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode));
            }

            return result;
        }
        else
        {
            throwIfCanceled();

            // The loader may return null; then no status is recorded and the callback receives
            // null.
            ApiResponse<T> result = loader.parse(response);

            if (result != null)
            {
                result.statusCode = statusCode;
            }

            if (callback != null)
            {
                callback.onResponse(result);
            }

            return result;
        }
    }

    /**
     * URL from the ApiRequest, a device id header, forced network fetch, then the request's own
     * attach, prepare and header steps on the same builder.
     */
    public final Request buildRequest(ApiRequest request) throws IOException
    {
        HttpUrl url = request.openStream();
        String deviceId = DeviceIds.getDeviceId(getContext());
        String range = request.getSuffix();

        if (range != null)
        {
            // A null suffix leaves the header value as the plain device id.
            deviceId += StringDecoder.decode(new byte[]{}, new byte[]{}) + range;
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // FORCE_NETWORK marks the request no-cache, so any response cache is skipped.
        requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        // Removing before adding leaves a single value for this header at this step.
        requestBuilder.removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        // attach and addHeaders run after the device id header is set, so headers the request adds
        // come after it.
        request.attach(requestBuilder);
        request.prepare();
        request.addHeaders(context, requestBuilder);
        request.isEnabled();

        return requestBuilder.build();
    }

    /**
     * Runs on the calling thread. An error status gives code -2 without parsing. Any exception,
     * cancellation included, gives code -1 with the HTTP status if a response arrived, or 0 if
     * none did.
     */
    public ApiResponse<T> execute()
    {
        boolean retry = retryOnFailure;

        ApiResponse<T> result;
        Response response = null;

        try
        {
            throwIfCanceled();
            // The request is reset before each build, here and in RetryingCall.enqueue.
            request.reset();

            Request httpRequest = buildRequest(request);

            throwIfCanceled();

            Call call = httpClient.newCall(httpRequest);
            response = call.execute();

            if (response != null)
            {
                int statusCode = response.code();

                // Error statuses return before the next cancellation check, so a canceled call
                // that got an error status still reports -2.
                if (isErrorStatus(statusCode))
                {
                    response.close();
                    return new ApiResponse<T>(-2, statusCode);
                }
            }

            throwIfCanceled();

            // Errors have already returned above, so this runs the loader with no callback.
            return parseResponse(null, response);
        }
        catch (Exception e)
        {
            // 0 marks a failure with no HTTP response, such as a connect error or a cancellation
            // before sending.
            int statusCode = 0;

            if (response != null)
            {
                statusCode = response.code();
            }

            result = new ApiResponse<T>(-1, statusCode, e);
        }

        if (result.code == -1)
        {
            retry = retryOnFailure;
        }

        return result;
    }

    public Context getContext()
    {
        return context;
    }

    public RetryListener getMetrics()
    {
        return metrics;
    }

    public final void handleResponse(Response response)
    {

    }

    /**
     * Each call makes a new RetryingCall with a fresh retry count. Results arrive on OkHttp's
     * dispatcher threads, while build errors reach callback.onFailure on the calling thread.
     */
    public void enqueue(ResponseCallback<T> callback)
    {
        activeCall = new RetryingCall(context, request, metrics, httpClient, callback, retryOnFailure);
        activeCall.enqueue();
    }

    /**
     * Chain of attempts for one asynchronous call: enqueue builds and sends, onFailure may resend
     * once, and onResponse parses through the outer parseResponse. As an inner class it shares the
     * outer call's canceled flag and loader.
     */
    public class RetryingCall implements Callback
    {
        public ResponseCallback<T> callback;
        public OkHttpClient client;
        public boolean retryEnabled;
        /**
         * Counts resends; with the limit of 1 in onFailure, a request is sent at most twice.
         */
        public int retryCount;
        public Context context;
        public ApiRequest request;
        public RetryListener listener;

        public Call call;

        public RetryingCall(Context context, ApiRequest request, RetryListener listener, OkHttpClient client, ResponseCallback<T> callback, boolean retryOnFailure)
        {
            this.callback = callback;
            this.client = client;
            this.retryEnabled = retryOnFailure;
            this.context = context;
            this.request = request;
            this.listener = listener;
        }

        /**
         * Retries only when retries are enabled, none has happened yet, the device reports a
         * connection and the failure isn't a cancellation. For example, a first timeout with the
         * network up is resent, and a second failure goes to the callback.
         */
        @Override
        public void onFailure(Call call, IOException e)
        {
            if (retryEnabled)
            {
                if (retryCount < 1)
                {
                    boolean connected = ConnectivityUtil.isNetworkConnected(context);

                    if (connected && !(e instanceof CanceledException))
                    {
                        retryCount++;

                        if (listener != null)
                        {
                            listener.onRetry();
                        }

                        // The retry rebuilds the request from scratch instead of cloning the old
                        // Call.
                        enqueue();
                        return;
                    }
                }
            }

            if (callback != null)
            {
                callback.onFailure(e);
            }
        }

        /**
         * A cancellation found while parsing is handed to onFailure, which won't retry it; any
         * other IOException propagates out of this method.
         */
        @Override
        public void onResponse(Call call, Response response) throws IOException
        {
            handleResponse(response);

            try
            {
                parseResponse(callback, response);
            }
            catch (IOException e)
            {
                if (!(e instanceof CanceledException))
                {
                    throw e;
                }

                onFailure(call, e);
            }
        }

        /**
         * Any exception while building is wrapped in an IOException and routed to onFailure with a
         * null Call.
         */
        public void enqueue()
        {
            try
            {
                throwIfCanceled();

                // Resets the outer call's request while buildRequest uses this.request; the two
                // are the same object when created by ApiCall.enqueue.
                ApiCall.this.request.reset();
                Request httpRequest = buildRequest(this.request);

                RequestBody body = httpRequest.body();

                if (body != null)
                {
                    body.contentLength();
                }

                throwIfCanceled();

                call = client.newCall(httpRequest);
                call.enqueue(this);
            }
            catch (Exception e)
            {
                onFailure(null, new IOException(e));
            }
        }
    }
}
