package app.sdk.core.common.codec;

import app.module.core.support.StringDecoder;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import iasiustah.We;
import iasiustah.ae;
import iasiustah.turW_2;
import iasiustah.uttrhetW;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetworkUtils {
    public static turW_2 executor;
    public static ae client;
    public static final String TIMEOUT_KEY = StringDecoder.base.common.encoding.StringDecoder.decode(new byte[]{}, new byte[]{});


    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.base.common.encoding.StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    public static boolean isGzipEncoded(uttrhetW response) {
        String contentEncoding = response.iasiustah(StringDecoder.base.common.encoding.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return contentEncoding != null && StringDecoder.base.common.encoding.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(contentEncoding);
    }

    // 配置值小于 10 秒时回退到 15 秒
    public static int getTimeoutSeconds() {
        int intValue = platform.config.store.ConfigStore.getIntValue(TIMEOUT_KEY, 15);
        return intValue < 10 ? 15 : intValue;
    }

    public static ae getClient() {
        if (client == null) {
            ae.etttW builder = new ae.etttW();
            builder.calratra(createExecutor());
            builder.Wu(getTimeoutSeconds(), TimeUnit.SECONDS);
            builder.hiur(20L, TimeUnit.SECONDS);
            builder.Wseii(20L, TimeUnit.SECONDS);
            builder.jaltano(true);
            builder.rteahuet(true);
            client = builder.aiiete();
        }
        return client;
    }

    public static turW_2 createExecutor() {
        if (executor == null) {
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0,
                    3, 10L, TimeUnit.SECONDS,
                    new SynchronousQueue(),
                    iasiustah.ea.aiiete.ea(StringDecoder.base.common.encoding.StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            executor = new turW_2(threadPoolExecutor);
        }
        executor.tieheahs(3);
        executor.Wet(3);
        return executor;
    }

    public static uttrhetW execute(ae client, We request) {
        return client.etttW(request).execute();
    }
}
