package turW.turW;

import android.content.Context;

import app.common.util.AppState;
import app.common.util.net.ConnectivityUtil;
import app.network.parser.Loader;
import app.network.request.ApiRequest;
import app.report.network.DeviceIdGenerator;
import iasiustah.WaWuihit_2;
import iasiustah.We;
import iasiustah.Wet_2;
import iasiustah.WtarWre;
import iasiustah.ae;
import iasiustah.lanvoLin_2;
import iasiustah.eWthra;
import iasiustah.eeW_2;
import iasiustah.calratra_2;
import iasiustah.teWi_2;
import iasiustah.ttt_2;
import iasiustah.turW_2;
import iasiustah.uttrhetW;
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

public class ApiCall<T>
{
    public RetryingCall activeCall;
    public ae httpClient;

    public boolean retryOnFailure;
    public final Context context;
    public boolean canceled;

    public Loader<T> loader;
    public ApiRequest request;
    public RetryListener metrics;

    public static ae pinnedClient;
    public static ae defaultClient;

    public ApiCall(Context context, ApiRequest request, Loader<T> loader)
    {
        this(context, request, loader, false, null);
    }

    public ApiCall(Context context, ApiRequest request, Loader<T> loader, boolean retryOnFailure, ClientConfigurer configurer)
    {
        this(context, request, loader, retryOnFailure, configurer, "");
    }

    public ApiCall(Context context, ApiRequest request, Loader<T> loader, boolean retryOnFailure, ClientConfigurer configurer, String stripUrl)
    {
        this.context = context;
        this.retryOnFailure = retryOnFailure;
        this.loader = loader;
        this.request = request;

        loader.setSource(request);
        request.bindCall(this);

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stripUrl))
        {
            if (pinnedClient == null)
            {
                final turW_2 dispatcher = new turW_2(new ThreadPoolExecutor(0, 20, 10, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), iasiustah.ea.aiiete.ea(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
                dispatcher.tieheahs(64);
                dispatcher.Wet(16);

                ae.etttW builder = new ae.etttW();
                builder.jaltano(true);
                builder.calratra(dispatcher);

                builder.Wu(60, TimeUnit.SECONDS);
                builder.Wseii(60, TimeUnit.SECONDS);
                builder.hiur(60, TimeUnit.SECONDS);
                builder.Wrirr(new Wet_2(1, 1, TimeUnit.SECONDS));
                builder.su(new HostnameVerifier()
                {
                    @Override
                    public boolean verify(String hostname, SSLSession session)
                    {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });

                builder.rteahuet(true);

                try
                {
                    pinnedClient = builder.aiiete();
                }
                catch (AssertionError error)
                {
                    builder.WaWuihit(Collections.unmodifiableList(Collections.singletonList(ttt_2.eee)));
                    pinnedClient = builder.aiiete();
                }
            }

            httpClient = buildPinnedClient(request, configurer);

            if ((System.currentTimeMillis() - AppState.getBuildTime()) > 1000 * 20)
            {
                ClientRegistry.register(httpClient.surea());
            }
        }
        else
        {
             if (defaultClient == null)
             {
                 final turW_2 dispatcher = new turW_2(new ThreadPoolExecutor(0, 20, 10, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), iasiustah.ea.aiiete.ea(StringDecoder.decode(new byte[]{}, new byte[]{}), false)));
                 dispatcher.tieheahs(64);
                 dispatcher.Wet(16);

                 ae.etttW builder = new ae.etttW();
                 builder.jaltano(true);
                 builder.calratra(dispatcher);

                 builder.Wu(60, TimeUnit.SECONDS);
                 builder.Wseii(60, TimeUnit.SECONDS);
                 builder.hiur(60, TimeUnit.SECONDS);
                 builder.Wrirr(new Wet_2(1, 1, TimeUnit.SECONDS));
                 builder.su(new HostnameVerifier()
                 {
                     @Override
                     public boolean verify(String hostname, SSLSession session)
                     {
                         return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                     }
                 });

                 builder.rteahuet(true);

                 try
                 {
                     defaultClient = builder.aiiete();
                 }
                 catch (AssertionError error)
                 {
                     builder.WaWuihit(Collections.unmodifiableList(Collections.singletonList(ttt_2.eee)));
                     defaultClient = builder.aiiete();
                 }
             }

            httpClient = buildDefaultClient(request, configurer);

            if ((System.currentTimeMillis() - AppState.getBuildTime()) > 1000 * 20)
            {
                ClientRegistry.register(httpClient.surea());
            }
        }
    }

    public static ae buildPinnedClient(ApiRequest request, ClientConfigurer configurer)
    {
        ae.etttW builder = pinnedClient.stWruitru();

        builder.etttW(request);
        builder.eee(new MetricsEventFactory(true));

        if ((System.currentTimeMillis() - AppState.getBuildTime()) > 1000 * 20)
        {
            builder.teWi(new DnsResolver());
        }

        if (configurer != null)
        {
            configurer.configure(builder);
        }

        return builder.aiiete();
    }

    public static ae buildDefaultClient(ApiRequest request, ClientConfigurer configurer)
    {
        ae.etttW builder = defaultClient.stWruitru();

        builder.etttW(request);
        builder.eee(new MetricsEventFactory(true));

        if ((System.currentTimeMillis() - AppState.getBuildTime()) > 1000 * 20)
        {
            builder.teWi(new DnsResolver());
        }

        if (configurer != null)
        {
            configurer.configure(builder);
        }

        return builder.aiiete();
    }

    public static boolean isErrorStatus(int status)
    {
        return (status >= 400);
    }

    public static class DnsResolver implements eeW_2
    {
        @Override
        public List<InetAddress> lookup(String main) throws UnknownHostException
        {
            try
            {
                List<InetAddress> addresses = DnsCache.store(main, main, eeW_2.etttW_4.lookup(main));
                return addresses;
            }
            catch (UnknownHostException e)
            {
                // Fall back to previously resolved addresses when the system lookup fails
                List<InetAddress> result = DnsCache.get(main);

                if (result == null || result.isEmpty())
                {
                    throw e;
                }

                return result;
            }
        }
    }

    public final void throwIfCanceled() throws CanceledException
    {
        if (canceled)
        {
            throw new CanceledException();
        }
    }

    public static void track(CallMetricsListener listener)
    {
        MetricsHub.addListener(listener);
    }

    public ApiResponse<T> parseResponse(ResponseCallback<T> callback, uttrhetW response) throws IOException
    {
        throwIfCanceled();

        WtarWre body = response.Wu();

        if (body != null)
        {
            body.eee();
        }

        throwIfCanceled();

        int statusCode = response.eheae();

        if (isErrorStatus(statusCode))
        {
            ApiResponse<T> result = new ApiResponse<T>(-2, statusCode);

            if (callback != null)
            {
                callback.onFailure(new ApiException(StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode));
            }

            return result;
        }
        else
        {
            throwIfCanceled();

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

    public final We buildRequest(ApiRequest request) throws IOException
    {
        lanvoLin_2 url = request.openStream();
        String deviceId = DeviceIdGenerator.generate(getContext());
        String range = request.getSuffix();

        if (range != null)
        {
            deviceId += StringDecoder.decode(new byte[]{}, new byte[]{}) + range;
        }

        We.etttW requestBuilder = new We.etttW();
        requestBuilder.tieheahs(url);
        requestBuilder.Wu(WaWuihit_2.eitt_3);
        requestBuilder.jaltano(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestBuilder.etttW(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        request.attach(requestBuilder);
        request.prepare();
        request.addHeaders(context, requestBuilder);
        request.isEnabled();

        return requestBuilder.aiiete();
    }

    public ApiResponse<T> execute()
    {
        boolean retry = retryOnFailure;

        ApiResponse<T> result;
        uttrhetW response = null;

        try
        {
            throwIfCanceled();
            request.reset();

            We httpRequest = buildRequest(request);

            throwIfCanceled();

            calratra_2 call = httpClient.etttW(httpRequest);
            response = call.execute();

            if (response != null)
            {
                int statusCode = response.eheae();

                if (isErrorStatus(statusCode))
                {
                    return new ApiResponse<T>(-2, statusCode);
                }
            }

            throwIfCanceled();

            return parseResponse(null, response);
        }
        catch (Exception e)
        {
            int statusCode = 0;

            if (response != null)
            {
                statusCode = response.eheae();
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

    public final void handleResponse(uttrhetW response)
    {

    }

    public void enqueue(ResponseCallback<T> callback)
    {
        activeCall = new RetryingCall(context, request, metrics, httpClient, callback, retryOnFailure);
        activeCall.enqueue();
    }

    public class RetryingCall implements teWi_2
    {
        public ResponseCallback<T> callback;
        public ae client;
        public boolean retryEnabled;
        public int retryCount;
        public Context context;
        public ApiRequest request;
        public RetryListener listener;

        public calratra_2 call;

        public RetryingCall(Context context, ApiRequest request, RetryListener listener, ae client, ResponseCallback<T> callback, boolean retryOnFailure)
        {
            this.callback = callback;
            this.client = client;
            this.retryEnabled = retryOnFailure;
            this.context = context;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void Wrirr(calratra_2 call, IOException e)
        {
            if (retryEnabled)
            {
                if (retryCount < 0)
                {
                    boolean connected = ConnectivityUtil.isNetworkConnected(context);

                    if (connected && !(e instanceof CanceledException))
                    {
                        retryCount++;

                        if (listener != null)
                        {
                            listener.onRetry();
                        }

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

        @Override
        public void Wu(calratra_2 call, uttrhetW response) throws IOException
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

                Wrirr(call, e);
            }
        }

        public void enqueue()
        {
            try
            {
                throwIfCanceled();

                ApiCall.this.request.reset();
                We httpRequest = buildRequest(this.request);

                eWthra body = httpRequest.etttW();

                if (body != null)
                {
                    body.etttW();
                }

                throwIfCanceled();

                call = client.etttW(httpRequest);
                call.eee(this);
            }
            catch (Exception e)
            {
                Wrirr(null, new IOException(e));
            }
        }
    }
}
