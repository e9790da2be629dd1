/*
 * Holds one lazily built OkHttpClient shared by all requests, whose connect timeout comes from
 * remote configuration and whose dispatcher runs on a small bounded thread pool, plus helpers to
 * check connectivity, test a response's encoding header and run a call synchronously.
 */
package app.sdk.core.common.codec;

import app.module.core.support.StringDecoder;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Dispatcher;
import okhttp3.Response;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetworkUtils {
    public static Dispatcher executor;
    public static OkHttpClient client;
    public static final String TIMEOUT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    public static boolean isGzipEncoded(Response response) {
        String contentEncoding = response.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns false when the header is absent; otherwise the match ignores case.
        return contentEncoding != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(contentEncoding);
    }

    // 配置值小于 10 秒时回退到 15 秒
    public static int getTimeoutSeconds() {
        // A configured value below 10 falls back to 15, so 5 gives 15, 10 stays 10, and an absent
        // key yields the default 15.
        int intValue = vendor.config.remote.Reporter.instance.getInt(TIMEOUT_KEY, 15);
        return intValue < 10 ? 15 : intValue;
    }

    public static OkHttpClient getClient() {
        // Built only once, so the timeout read from configuration at first use stays fixed for
        // later requests.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.dispatcher(createExecutor());
            builder.connectTimeout(getTimeoutSeconds(), TimeUnit.SECONDS);
            builder.readTimeout(20L, TimeUnit.SECONDS);
            builder.writeTimeout(20L, TimeUnit.SECONDS);
            builder.followRedirects(true);
            builder.retryOnConnectionFailure(true);
            client = builder.build();
        }
        return client;
    }

    public static Dispatcher createExecutor() {
        if (executor == null) {
            // No core threads, at most 3, idle ones ended after 10 seconds; with a
            // SynchronousQueue nothing waits in a queue, and the dispatcher limits of 3 keep
            // enqueued calls within the thread count.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0,
                    3, 10L, TimeUnit.SECONDS,
                    new SynchronousQueue(),
                    okhttp3.internal.Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            executor = new Dispatcher(threadPoolExecutor);
        }
        executor.setMaxRequests(3);
        executor.setMaxRequestsPerHost(3);
        return executor;
    }

    public static Response execute(OkHttpClient client, Request request) throws java.io.IOException {
        return client.newCall(request).execute();
    }
}
