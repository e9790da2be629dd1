package app.feature.sync;

import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.brilaria.lazyprofit.web.LpWebView;

import plugin.web.h5.bridge.WebBridge;
import plugin.web.h5.record.RecordCollector;
import plugin.web.h5.log.Logger;
import plugin.web.h5.webview.ChromeClient;
import app.browser.core.web.WebCacheManager;
import plugin.web.h5.webview.WebClient;
import app.browser.core.web.WebViewCallbacks;
import app.browser.core.web.WebViewPool;
import jaltano.CymeVo.etttW.We.CommentCache;
import plugin.web.h5.net.NetworkState;
import plugin.web.h5.net.UrlConfig;

import runtime.Unit;
import runtime.collections.UrlParser;
import runtime.jvm.internal.Checks;
import runtime.jvm.functions.Handler;
import runtime.jvm.functions.Operation;

import bolts.Task;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LifeIndexType {

    public WebBridge bridge;

    public ConcurrentHashMap<String, Operation<Activity, JSONObject, IAPCommonApi.IAPCallback, Handler<Unit>, Unit>> handlers;

    public static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 按 mask 的位补上默认参数后调用 openUrl
     * */
    public static void
    openUrlDefaults(
            LifeIndexType instance,
            Context context,
            String home,
            String folderPath,
            int resourceId,
            int mask,
            Object marker) {
        if ((mask & 2) != 0) {
            home =
            ConfigStore.Holder.get().getRootPath();
        }
        if ((mask & 4) != 0) {
            folderPath = "";
        }
        if ((mask & 8) != 0) {
            resourceId = -1;
        }
        instance.openUrl(context, home, folderPath, resourceId);
    }


    public final void setBridge(WebBridge webBridge) {
        Checks.notNull(webBridge,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                logTag);
        bridge = webBridge;
    }

    public final void openUrl(
            Context context, String home, String folderPath, int resourceId) {
        Checks.notNull(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.notNull(home,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.notNull(folderPath,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                logTag);
        loadWithSettings(context, UrlParser.parse(home), folderPath, resourceId);
    }

    public final void loadWithSettings(
            Context context, List<String> home, String folderPath, int resourceId) {
        WebCacheManager.INSTANCE.setFilePath(folderPath);
        WebCacheManager.INSTANCE.setResourceId(resourceId);
        loadAll(context, home);
    }

    public final void loadAll(Context context, List<String> home) {
        try {
            for (String url : home) {
                loadPage(context, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadPage(Context context, String url) {
        LpWebView webView = WebViewPool.Holder.get().obtain(context);
        webView.setCustomWebViewClient(new WebClient(newPageListener()));
        webView.setCustomWebChromeClient(new ChromeClient(newPageListener()));
        webView.loadUrl(url);
        WebViewPool.prefill$default(WebViewPool.Holder.get(), context, 0, 2, null);
    }

    public final PageCallback newPageListener() {
        return new PageCallback();
    }

    public final boolean isMobileNetwork() {
        return NetworkState.INSTANCE.isMobile();
    }


    /**
     * 拉取列表数据，成功后写入缓存
     * */
    public static final Unit loadConfig() {
        Unit logger = null;
        try {
            JSONArray loadConfig =
            new RecordCollector(null, UrlConfig.INSTANCE.getListUrl(), null, null,
                    null, 29, null).query();
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loadConfig;
            if (loadConfig != null) {
                CommentCache.INSTANCE.save(loadConfig);
                logger = Unit.INSTANCE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + e.getMessage();
            return Unit.INSTANCE;
        }
        return logger;
    }
    public final void startup() {
        Logger.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        Task.callInBackground(() -> loadConfig());
    }

    public final ConcurrentHashMap<String, Operation<Activity, JSONObject, IAPCommonApi.IAPCallback, Handler<Unit>, Unit>> getHandlers() {
        return handlers;
    }

    public final WebBridge getBridge() {
        return bridge;
    }

    public static final class PageCallback implements WebViewCallbacks {
        public long startTime = System.currentTimeMillis();

        @Override
        public void onPageStarted(String url, WebView webView) {
            Checks.notNull(url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Checks.notNull(webView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startTime = System.currentTimeMillis();
            Logger.logMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onPageFinished(String url) {
            Checks.notNull(url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            Logger.logMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.logMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + currentTimeMillis,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onReceivedError(int statusCode, String description, String failingUrl) {
            Checks.notNull(description,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Checks.notNull(failingUrl,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String logger =
            StringDecoder.decode(new byte[]{}, new byte[]{})
                    + statusCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + description;
        }

        @Override
        public boolean shouldOverrideUrlLoading(String url) {
            Checks.notNull(url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            Checks.notNull(webView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.logMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + newProgress,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (newProgress == 100) {
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                Logger.logMessage(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + currentTimeMillis,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
