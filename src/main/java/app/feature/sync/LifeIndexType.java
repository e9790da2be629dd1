/*
 * Loads web addresses into pooled web views, fetches a list into a cache, and acts as the
 * LoginHelper other code reaches. openUrl wraps one address in a list, and openUrlDefaults first
 * fills defaulted arguments from a bit mask. loadWithSettings stores the folder path and resource
 * id in the WebCacheManager singleton, then takes one pooled view per address, attaches fresh
 * PageCallback listeners and loads the address. startup runs loadConfig on a background bolts
 * Task, which queries a RecordCollector at the list URL and hands any non-null result to
 * CommentCache. The bridge set through setBridge decides isReady, and the login callback goes into
 * one LoginCallbackStore.
 */
package app.feature.sync;

import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.brilaria.lazyprofit.web.LpWebView;

import plugin.web.h5.bridge.WebBridge;
import plugin.web.h5.record.RecordCollector;
import app.analytics.core.events.EventLog;
import app.browser.core.web.CustomWebChromeClient;
import app.browser.core.web.WebCacheManager;
import app.browser.core.web.CustomWebViewClient;
import app.browser.core.web.WebViewCallbacks;
import app.browser.core.web.WebViewPool;
import jaltano.CymeVo.etttW.We.CommentCache;
import app.client.core.network.NetworkInfo;
import app.client.core.network.ApiUrls;
import sdk.account.core.LoginCallbackStore;
import sdk.account.core.LoginHelper;
import sdk.account.core.callback.LoginFlowCallback;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import bolts.Task;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LifeIndexType implements LoginHelper {

    /**
     * Null until setBridge or a direct assignment fills it. getBridge returns it as is.
     */
    public WebBridge bridge;

    /**
     * Maps a string key to a four-argument handler. No method here assigns or fills this map, and
     * getHandlers returns the field itself rather than a copy.
     */
    public ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> handlers;

    /**
     * Tag for the outer class's EventLog calls. PageCallback passes its own decoded tags instead.
     */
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
        // Each set bit replaces one argument, whatever was passed. Bit 2 reads the root path from
        // ApiUrls at call time, so a null home is fine when bit 2 is set.
        if ((mask & 2) != 0) {
            home =
            ApiUrls.INSTANCE.getRootPath();
        }
        if ((mask & 4) != 0) {
            folderPath = "";
        }
        if ((mask & 8) != 0) {
            resourceId = -1;
        }
        // With mask 14 (2+4+8), all three defaults apply: the root path, an empty folder path and
        // resource id -1. Bit 1 and marker are never read.
        instance.openUrl(context, home, folderPath, resourceId);
    }


    public final void setBridge(WebBridge webBridge) {
        // Throws on a null bridge, so this setter can never put bridge back to null.
        Intrinsics.checkNotNullParameter(webBridge,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                logTag);
        bridge = webBridge;
    }

    public final void openUrl(
            Context context, String home, String folderPath, int resourceId) {
        // Every check runs before logging and loading, so a null argument throws before any web
        // view is touched. resourceId is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(home,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(folderPath,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                logTag);
        // A one-element list lets single-address callers share the multi-address path.
        loadWithSettings(context, CollectionsKt.listOf(home), folderPath, resourceId);
    }

    public final void loadWithSettings(
            Context context, List<String> home, String folderPath, int resourceId) {
        // Set before loadAll, so every page loaded in this call starts after both values are in
        // place.
        WebCacheManager.INSTANCE.setFilePath(folderPath);
        WebCacheManager.INSTANCE.setResourceId(resourceId);
        loadAll(context, home);
    }

    public final void loadAll(Context context, List<String> home) {
        // One try wraps the whole loop, so an exception stops the remaining addresses and is
        // printed, not rethrown. For example, with [a, b, c] and a failure on b, c is never
        // loaded.
        try {
            for (String url : home) {
                loadPage(context, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadPage(Context context, String url) {
        // Each address gets its own view, and this class keeps no reference to it after loading.
        LpWebView webView = WebViewPool.Companion.getInstance().obtain(context);
        // The two clients get separate PageCallback objects, so each keeps its own startTime and
        // their elapsed times are not shared.
        webView.setCustomWebViewClient(new CustomWebViewClient(newPageListener()));
        webView.setCustomWebChromeClient(new CustomWebChromeClient(newPageListener()));
        webView.loadUrl(url);
        // Runs only after loadUrl, so the view above is taken before the pool is initialised again
        // with its current poolSize.
        WebViewPool.Companion.getInstance().init(context, WebViewPool.Companion.getInstance().poolSize);
    }

    /**
     * Builds a new listener on each call, and its startTime begins at construction.
     */
    public final PageCallback newPageListener() {
        return new PageCallback();
    }

    public final boolean isMobileNetwork() {
        return NetworkInfo.INSTANCE.isMobile();
    }


    /**
     * 拉取列表数据，成功后写入缓存
     * */
    public static final Unit loadConfig() {
        // Stays null when the query returns null. It becomes Unit once an array is cached, and the
        // catch also returns Unit.
        Unit logger = null;
        try {
            JSONArray loadConfig =
            new RecordCollector(null, ApiUrls.INSTANCE.getListUrl(), null, null,
                    null, 29, null).query();
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loadConfig;
            if (loadConfig != null) {
                // Only a non-null array is handed to the cache, so a null result leaves the cached
                // array as it was.
                CommentCache.instance.setCachedArray(loadConfig);
                logger = Unit.INSTANCE;
            }
        } catch (Exception e) {
            // A failed query is printed and returns Unit, the same value as a successful cache
            // write.
            e.printStackTrace();
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + e.getMessage();
            return Unit.INSTANCE;
        }
        return logger;
    }
    public final void startup() {
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        // startup returns without waiting, so the cache may still be unset right after it. The
        // Task's result is ignored.
        Task.callInBackground(() -> loadConfig());
    }

    /**
     * Callers get the shared concurrent map itself, so their changes are seen by every holder of
     * this object.
     */
    public final ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> getHandlers() {
        return handlers;
    }

    public final WebBridge getBridge() {
        return bridge;
    }

    // The sdk is ready once the app has handed its pages a bridge (setBridge).
    @Override
    public boolean isReady() {
        return bridge != null;
    }

    // The login flow callback the app adds is kept for the page flow (ActivityFlow reads it).
    public final LoginCallbackStore store = new LoginCallbackStore();

    @Override
    public void addCallback(LoginFlowCallback callback) {
        // Each call hands the callback to setAuth on the single store built with this object,
        // which getStore also returns.
        store.setAuth(callback);
    }

    @Override
    public LoginCallbackStore getStore() {
        return store;
    }

    @Override
    public String getRootPath() {
        // The same root path that bit 2 of openUrlDefaults substitutes.
        return ApiUrls.INSTANCE.getRootPath();
    }

    /**
     * Logs page start, finish, progress and elapsed times to EventLog, and never takes over
     * navigation.
     */
    public static final class PageCallback implements WebViewCallbacks {
        /**
         * Reset by onPageStarted and read by onPageFinished and by progress 100. For example, a
         * start at 1000 ms and a finish at 1450 ms log 450.
         */
        public long startTime = System.currentTimeMillis();

        @Override
        public void onPageStarted(String url, WebView webView) {
            Intrinsics.checkNotNullParameter(url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(webView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startTime = System.currentTimeMillis();
            EventLog.logMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onPageFinished(String url) {
            Intrinsics.checkNotNullParameter(url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If onPageStarted never ran on this instance, the time is measured from construction.
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            EventLog.logMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLog.logMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + currentTimeMillis,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onReceivedError(int statusCode, String description, String failingUrl) {
            Intrinsics.checkNotNullParameter(description,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(failingUrl,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String logger =
            StringDecoder.decode(new byte[]{}, new byte[]{})
                    + statusCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + description;
        }

        @Override
        public boolean shouldOverrideUrl(String url) {
            Intrinsics.checkNotNullParameter(url,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Returns false for any address.
            return false;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            Intrinsics.checkNotNullParameter(webView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLog.logMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + newProgress,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Every progress value is logged above, but the elapsed time is logged only at 100.
            if (newProgress == 100) {
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                EventLog.logMessage(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + currentTimeMillis,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
