/*
 * Hosts a WebView page for refunding VIP orders. The page URL is fixed at construction according
 * to the mode; initView then builds the views, takes a WebView from a pool and loads that URL. In
 * non-zero mode, a JSBuilder bridge forwards page actions to handleCustomAction, which dispatches
 * refresh, load-more, copy, refund and close onto the UI thread. The shared list from ordersLazy
 * is filled by the loader callbacks, serialized with Gson and pushed back to the page, and it is
 * the list processRefund searches by order id. The refundInProgress flag blocks a second refund
 * request until the current one reports back.
 */
package com.brilaria.lazyprofit.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.google.gson.Gson;
import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.RemoteConfig;
import app.feature.sync.SyncManager;
import jaltano.CymeVo.etttW.eiiWu.BaseBindingActivity;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.brilaria.lazyprofit.config.H5Config;
import com.brilaria.lazyprofit.config.ModeConfig;
import core.module.order.loader.VipOrderLoader;
import app.client.main.databinding.ProgressPanelBinding;
import com.brilaria.lazyprofit.repository.OrderRepository;
import com.brilaria.lazyprofit.repository.RefundRepository;
import app.analytics.core.events.EventBuilder;
import app.analytics.core.events.EventLog;
import com.brilaria.lazyprofit.view.WhiteProgressBar;
import com.brilaria.lazyprofit.web.LpWebView;
import app.browser.core.web.CustomWebChromeClient;
import app.browser.core.web.CustomWebViewClient;
import app.browser.core.web.WebViewCallbacks;
import app.browser.core.web.WebViewPool;

import runtime.app.context.AppContext;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.alex.alexplugin.AlexChaosPlugin;
import org.json.JSONObject;

import app.module.core.support.StringDecoder;

/**
 * 退款H5活动页
 */
public final class RefundH5Activity extends BaseBindingActivity<ProgressPanelBinding> {

    /**
     * Log tag passed to EventLog by the order, refund and close handlers.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 订单列表缓存（延迟初始化） */
    public final Lazy<List<VipOrder>> ordersLazy = LazyKt.lazy(RefundH5Activity$OrderListFactory.INSTANCE);

    /** WebView实例 */
    public LpWebView webView;

    /** JSBuilder实例 */
    public JSBuilder jsBuilder;

    /** 页面加载器 */
    public RefundRepository pageLoader;

    /**
     * contentLayout wraps the title bar and is hidden in initViews, while progressBar and
     * emptyView are toggled by the page-load callbacks below.
     */
    public RelativeLayout contentLayout;
    public WhiteProgressBar progressBar;
    public TextView titleText;
    public TextView emptyView;

    /** 当前加载的URL */
    public String url;

    /** 事件监听器 */
    public final WebViewCallbacks webEventListener = new WebViewCallbacks() {
        // While a page loads, both the progress bar and the emptyView text are shown;
        // onPageFinished hides them again.
        @Override
        public void onPageStarted(String url, WebView view) {
            WhiteProgressBar progressBar = RefundH5Activity.this.progressBar;
            if (progressBar != null) progressBar.show();
            TextView emptyView = RefundH5Activity.this.emptyView;
            if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(String url) {
            // The progress bar doubles as the view whose postDelayed queues the hide, so nothing
            // is scheduled if initViews found no progress bar.
            FrameLayout container = progressBar;
            if (container != null) {
                // Hiding waits 1000 ms after the finish event, and the fields are read again
                // inside the runnable instead of reusing the values checked above.
                container.postDelayed(() -> {
                    WhiteProgressBar progressBar = RefundH5Activity.this.progressBar;
                    if (progressBar != null) progressBar.hide();
                    TextView emptyView = RefundH5Activity.this.emptyView;
                    if (emptyView != null) emptyView.setVisibility(View.GONE);
                }, 1000L);
            }
        }

        // Load errors and progress updates are ignored, so the bar is driven only by the start and
        // finish events.
        @Override
        public void onReceivedError(int errorCode, String description, String failingUrl) {
        }

        // Returning false lets the WebView load every URL itself.
        @Override
        public boolean shouldOverrideUrl(String url) {
            return false;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
        }
    };

    /** 退款状态标记 */
    public boolean refundInProgress = false;
    /**
     * Bound to the main looper, so the sync posted after a successful refund runs on the main
     * thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public RefundH5Activity() {
        String pageUrl;
        // The URL is chosen before any view exists. Mode 0 takes it from the remote config and
        // falls back to an empty string when none is set; any other mode takes it from H5Config.
        if (ModeConfig.Companion.getMode() == 0) {
            pageUrl = RemoteConfig.Companion.getInstance().getRefundUrl();
            if (pageUrl == null) {
                pageUrl = "";
            }
        } else {
            pageUrl = H5Config.Companion.getRefundUrl();
        }
        url = pageUrl;
    }

    /**
     * initViews must run first so the progress bar and emptyView exist before the WebView fires
     * onPageStarted; one analytics event is sent per view setup.
     */
    @Override
    public void initView(ProgressPanelBinding binding, Bundle savedInstanceState) {
        // 初始化视图和WebView
        initViews();
        initWebView();
        EventBuilder loginInfo = new EventBuilder();
        loginInfo.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loginInfo.build().send();
    }

    /**
     * Nothing is loaded here; orders arrive only when the page asks for them through the bridge.
     */
    @Override
    public void initData(ProgressPanelBinding binding, Bundle savedInstanceState) {
    }

    /**
     * Supplies the binding that the base class later returns from requireViewBinding, which
     * initWebView uses to reach webContainer.
     */
    @Override
    public ProgressPanelBinding inflateViewBinding(LayoutInflater inflater) {
        // 获取ViewBinding实例
        ProgressPanelBinding binding = ProgressPanelBinding.inflate(inflater);
        return (ProgressPanelBinding) binding;
    }

    /**
     * Resolves the header, progress and message views from the inflated layout, and wires the back
     * image to the same path as a hardware back press.
     */
    public final void initViews() {// 查找视图
        titleText = findViewById(R.id.TEXT_LOGO);
        contentLayout = findViewById(R.id.titleBar);
        progressBar = findViewById(R.id.progressBar);
        emptyView = findViewById(R.id.TEXT_MESSAGE);

        // 设置返回按钮
        findViewById(R.id.imageView).setOnClickListener(
                view -> onBackClick(this, view)
        );

        // 隐藏内容区域
        RelativeLayout container = contentLayout;
        if (container != null) container.setVisibility(View.GONE);
    }

    public final void initWebView() {
        // The WebView is obtained from a shared pool and tied to this activity's lifecycle before
        // it is attached full-size to webContainer.
        webView = WebViewPool.Companion.getInstance().obtain(this);
        if (webView != null) {
            webView.setLifecycleOwner(this);
        }

        // 将WebView添加到容器
        ((ProgressPanelBinding) requireViewBinding()).webContainer.addView(webView,
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));

        // 设置WebView属性
        WebSettings settings = webView != null ? webView.getSettings() : null;
        if (settings != null) {
            // Lets page media start without a user tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        // 根据模式选择加载方式
        if (ModeConfig.Companion.getMode() != 0) {
            // Only non-zero mode gets the JS bridge and a VipOrderLoader. In mode 0, pageLoader
            // and jsBuilder stay null, so the order and refund handlers have nothing to call, and
            // the page runs with the plain clients set below.
            initJsBuilder();
            pageLoader = new VipOrderLoader();
        } else {
            // Mode 0 installs the same client types directly, so webEventListener drives the
            // progress UI in both modes.
            if (webView != null) {
                webView.setCustomWebViewClient(new CustomWebViewClient(webEventListener));
            }
            if (webView != null) {
                webView.setCustomWebChromeClient(new CustomWebChromeClient(null, 1, null));
            }
        }

        // 加载URL
        if (webView != null) {
            // Loading comes last so the clients installed above receive the first page events.
            webView.loadUrl(url);
        }
    }

    /**
     * 初始化JSBuilder和ChaosPlugin
     */
    public final void initJsBuilder() {
        // Needs webView to be obtained already. The chain sets the clients, registers the plugin
        // under its name and routes every custom action to handleCustomAction before buider
        // completes the setup.
        jsBuilder = new JSBuilder();
        jsBuilder.setWebView(webView);
        jsBuilder.setActivity(this);
        jsBuilder.setWebViewClient(new CustomWebViewClient(webEventListener))
                .setWebViewChrome(new CustomWebChromeClient(null, 1, null))
                .registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), AlexChaosPlugin.class)
                .addCustomActionListener((action, data, callback) ->
                        handleCustomAction(this, action, data, callback))
                .buider();
    }

    /**
     * 处理自定义动作
     */
    public static final String handleCustomAction(RefundH5Activity activity,
                                                  String action, JSONObject data, CallbackContext callbackContext) {
        // A null action skips dispatch but still receives the OK result below.
        if (action != null) {
            // 按动作名的哈希值分发
            switch (action.hashCode()) {
                // Each case compares the action's hash with a constant and then confirms with
                // equals, because different strings can share a hash; an unmatched hash falls to
                // default and does nothing.
                case -1852246256:
                    if (action.equals(ACTION_REFRESH)) {
                        // runOnUiThread runs the handler at once when already on the main thread;
                        // otherwise it only queues it.
                        activity.runOnUiThread(() -> refreshOrders(activity));
                    }
                    break;
                case -1326349497:
                    if (action.equals(ACTION_CLOSE)) {
                        activity.runOnUiThread(() -> handleClose(activity));
                    }
                    break;
                case -97883237:
                    if (action.equals(ACTION_LOAD_MORE)) {
                        activity.runOnUiThread(() -> loadMoreOrders(activity));
                    }
                    break;
                case 1527777674:
                    if (action.equals(ACTION_COPY)) {
                        activity.runOnUiThread(() -> copyOrderField(data, activity));
                    }
                    break;
                case 2060016590:
                    // The flag is set here, before the queued work starts, so a second refund
                    // action arriving in the meantime is dropped. processRefund clears it on
                    // success, on failure and when the order is not found.
                    if (action.equals(ACTION_REFUND) && !activity.refundInProgress) {
                        activity.refundInProgress = true;
                        activity.runOnUiThread(() -> processRefund(data, activity));
                    }
                    break;
                default:
                    break;
            }
        }

        // The OK result is sent as soon as dispatch returns, not when the refresh, refund or other
        // work completes, so the page cannot read the outcome from it.
        if (callbackContext != null) {
            PluginResult result = new PluginResult(PluginResult.Status.OK,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callbackContext.sendPluginResult(result);
        }

        // The same value is returned for every action.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // ========== 订单操作 ==========

    public final List<VipOrder> getOrderList() {
        // Forces the lazy on first use; every later call returns the same list.
        return ordersLazy.getValue();
    }

    /**
     * Rebuilds the list from the first page. The list is emptied before the loader is asked, and
     * the success callback appends the page and sends the whole list to the page as JSON under one
     * key.
     */
    public static final void refreshOrders(RefundH5Activity activity) {
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);

        // 清空现有列表
        activity.getOrderList().clear();

        // 重新加载
        OrderRepository loader = activity.pageLoader;
        // Without a loader, the list is just cleared.
        if (loader != null) {
            loader.refresh(
                    (Function1<ReturnPageData<VipOrder>, Unit>) pageData -> {
                        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // 更新订单列表
                        activity.getOrderList().addAll(pageData.getDataList());

                        // 转换为JSON并发送给JavaScript
                        String json = new Gson().toJson(activity.getOrderList());
                        JSBuilder builder = activity.jsBuilder;
                        if (builder != null) {
                            try {
                                JSONObject branchGain = new JSONObject()
                                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
                                builder.callJsCustomAction(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), branchGain,
                                        (ValueCallback<String>) RefundH5Activity::onJsResult);
                            } catch (Throwable throwable) {
                                // A checked JSONException from put is rethrown unchecked out of
                                // the callback.
                                throw rethrow(throwable);
                            }
                        }

                        // An empty first page means there are no orders at all, so the empty toast
                        // is shown; the JSON is still sent to the page before that.
                        if (pageData.getDataList().isEmpty()) {
                            activity.runOnUiThread(() -> showEmptyToast(activity));
                        }
                        return Unit.INSTANCE;
                    },
                    (Function1<String, Unit>) error -> {
                        // Loader errors are shown as given, and the list stays cleared.
                        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    });
        }

        // Runs right after refresh returns, whether or not the page callback has fired yet, and
        // sends the refresh notice text to the page.
        activity.notifyJsWithMessage();
    }

    /**
     * Unlike refresh, the list is not cleared, so each page is appended. For example, after a
     * 10-order refresh and a 10-order load-more, the page receives all 20 orders.
     */
    public static final void loadMoreOrders(RefundH5Activity activity) {
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);

        OrderRepository loader = activity.pageLoader;
        if (loader != null) {
            loader.loadMore(
                    (Function1<ReturnPageData<VipOrder>, Unit>) pageData -> {
                        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // 更新订单列表
                        activity.getOrderList().addAll(pageData.getDataList());

                        // 转换为JSON并发送给JavaScript
                        String json = new Gson().toJson(activity.getOrderList());
                        JSBuilder builder = activity.jsBuilder;
                        if (builder != null) {
                            try {
                                JSONObject branchGain = new JSONObject()
                                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
                                builder.callJsCustomAction(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), branchGain,
                                        (ValueCallback<String>) RefundH5Activity::onJsResult);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        }

                        // An empty page here means the end of the data, so the no-more toast is
                        // used instead of the empty toast that refresh shows.
                        if (pageData.getDataList().isEmpty()) {
                            activity.runOnUiThread(() -> showNoMoreToast(activity));
                        }
                        return Unit.INSTANCE;
                    },
                    (Function1<String, Unit>) error -> {
                        // Errors leave the orders loaded so far in place.
                        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    });
        }
    }

    // ========== 退款流程 ==========

    public static final void processRefund(JSONObject data, RefundH5Activity activity) {
        // Reads the refund fields from a nested object in data. getJSONObject throws when that
        // object is absent, and the exception is rethrown unchecked.
        try {
            EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);

            // 解析参数
            JSONObject param2 = data.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String orderId = param2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String refundReason = param2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String refundTime = param2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optInt gives 0 when the type field is missing or not numeric.
            int refundType = param2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String returnNo = param2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String refundRemark = param2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + data
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + orderId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getOrderList().size(), TAG);

            // 查找目标订单
            VipOrder targetOrder =
                    activity.getOrderList().stream()
                            .filter(o -> Objects.equals(o.getOrderId(), orderId))
                            .findFirst()
                            .orElse(null);

            // Only an order already in the loaded list can be refunded; Objects.equals tolerates
            // null ids. If none matches (for example, after a back press cleared the list), the
            // flag is reset and the error toast is shown.
            if (targetOrder != null) {
                EventBuilder orderReport = new EventBuilder();
                orderReport.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The order's price is attached to the analytics event before the refund is
                // requested.
                orderReport.setPrice(targetOrder.getPrice());
                orderReport.build().send();

                // 执行退款
                RefundRepository loader = activity.pageLoader;
                if (loader != null) {
                    loader.refund(targetOrder, refundReason, refundTime, returnNo, refundType, refundRemark,
                            (Function2<Boolean, String, Unit>)
                                    (success, message) -> {
                                        EventLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + success,
                                                StringDecoder.decode(new byte[]{}, new byte[]{}));

                                        // On success the work moves to the UI thread. A sync is
                                        // scheduled 1000 ms later on mainHandler, and then the
                                        // toast, flag reset, list clear and finish follow in that
                                        // order.
                                        if (success) {
                                            activity.runOnUiThread(() -> {
                                                Handler handler = activity.mainHandler;
                                                // Because mainHandler is not tied to any view, the
                                                // sync still runs after finish.
                                                handler.postDelayed(() -> SyncManager.INSTANCE.launchSync(), 1000L);
                                                Toast.makeText(activity,
                                                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                                Toast.LENGTH_LONG)
                                                        .show();
                                                activity.refundInProgress = false;
                                                activity.getOrderList().clear();
                                                activity.finish();
                                            });
                                        } else {
                                            // On failure the flag is cleared at once, so the page
                                            // can send the refund again.
                                            activity.refundInProgress = false;
                                            activity.runOnUiThread(() -> showErrorToast(activity));
                                        }

                                        // 通知JavaScript
                                        JSBuilder builder = activity.jsBuilder;
                                        // The page is told the result in both cases; after
                                        // onDestroy, jsBuilder is null and this step is skipped.
                                        if (builder != null) {
                                            try {
                                                JSONObject branchGain = new JSONObject()
                                                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
                                                builder.callJsCustomAction(
                                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                        branchGain,
                                                        (ValueCallback<String>) RefundH5Activity::onJsResult);
                                            } catch (Throwable throwable) {
                                                throw rethrow(throwable);
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    });
                }
            } else {
                activity.refundInProgress = false;
                activity.runOnUiThread(() -> showErrorToast(activity));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends the localized refresh notice under one key with CALLBACK_ACTION. It does nothing
     * before initJsBuilder or after onDestroy.
     */
    public final void notifyJsWithMessage() {
        JSBuilder builder = jsBuilder;
        if (builder != null) {
            try {
                JSONObject branchGain = new JSONObject()
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                getResources().getString(R.string.refresh_notice));
                builder.callJsCustomAction(CALLBACK_ACTION, branchGain,
                        (ValueCallback<String>) RefundH5Activity::onJsResult);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     * Takes the order id from the same nested object layout as processRefund and copies it; a
     * missing nested object throws.
     */
    public static final void copyOrderField(JSONObject data, RefundH5Activity activity) {
        try {
            JSONObject param2 = data.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String orderId = param2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.copyToClipboard(activity, orderId);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void copyToClipboard(Context context, String text) {
        // The clipboard service is looked up by name, the text is placed as a plain-text clip, and
        // a success toast follows.
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, AppContext.getContext2().getString(R.string.copy_success), Toast.LENGTH_LONG).show();
    }

    // ========== UI操作 ==========

    public static final void handleClose(RefundH5Activity activity) {
        // The page's close action takes the same path as the back button, so it may only step back
        // in WebView history rather than close the screen.
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        activity.goBack();
    }

    public final void goBack() {
        // Routes through onBackPressed, so the list clearing there applies to every back path.
        onBackPressed();
    }

    public static final void onBackClick(RefundH5Activity activity, View view) {
        activity.goBack();
    }

    public static final void showEmptyToast(RefundH5Activity activity) {
        // Shown when a refresh returns no orders.
        Toast.makeText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
    }

    public static final void showNoMoreToast(RefundH5Activity activity) {
        Toast.makeText(activity, AppContext.getContext2().getString(R.string.no_more_data), Toast.LENGTH_LONG).show();
    }

    public static final void showErrorToast(RefundH5Activity activity) {
        // Used both when the order id is not found and when the refund call reports failure.
        Toast.makeText(activity, AppContext.getContext2().getString(R.string.refund_failed), Toast.LENGTH_LONG).show();
    }

    // ========== 生命周期 ==========

    @Override
    public void onBackPressed() {
        // The order list is cleared on every back press, even when only WebView history goes back,
        // so the page must refresh before a refund can find its order.
        getOrderList().clear();

        // WebView history is consumed first; the activity finishes only when there is no page left
        // to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // jsBuilder is destroyed and nulled, so loader callbacks arriving later skip their JS
        // calls through the null checks.
        if (jsBuilder != null) {
            jsBuilder.destroy();
            jsBuilder = null;
        }
    }

    /**
     * onResume and onPause only delegate to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /** JS回调结果（忽略） */
    public static final void onJsResult(String value) {
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown unchanged.
        // At call sites T is inferred as RuntimeException, so no throws clause is needed, and
        // writing throw rethrow(t) lets the compiler see the branch end even though this method
        // never returns.
        throw (T) thrown;
    }

    /** 常量定义 */
    public static final String CALLBACK_ACTION;

    /**
     * Action names the page may send; handleCustomAction compares incoming actions against these
     * values.
     */
    public static final String ACTION_REFRESH;
    public static final String ACTION_REFUND;
    public static final String ACTION_CLOSE;
    public static final String ACTION_COPY;
    public static final String ACTION_LOAD_MORE;

    static {
        // All the constants are filled when the class initializes, before any action from the page
        // can be compared against them.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CALLBACK_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ACTION_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        ACTION_REFUND = StringDecoder.decode(new byte[]{}, new byte[]{});
        ACTION_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});
        ACTION_COPY = StringDecoder.decode(new byte[]{}, new byte[]{});
        ACTION_LOAD_MORE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
