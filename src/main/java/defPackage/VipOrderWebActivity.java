/*
 * Hosts a WebView page that shows VIP orders and talks to it both ways through a JSBuilder bridge.
 * onBindingCreated must run setupWebView before loadPage, because setupWebView creates the
 * JSBuilder and every bridge step returns early while it is null. The page sends named actions to
 * onCustomAction, which dispatches them mostly onto the UI thread; the view model's order list and
 * busy LiveData are pushed back to the page as custom JS actions. The orders field holds the
 * orders received so far, so that update actions from the page can be matched by id.
 */
package defPackage;

import app.login.onekey.api.TelephonyInfoProvider;
import app.main.shared.feature.click.guard.ClickGuard;
import app.main.shared.feature.databinding.ActivityVipWebBinding;
import app.main.shared.feature.status.flags.StatusFlag;
import StringDecoder.app.core.vip.orders.VipOrderViewModel;
import app.main.shared.feature.web.WebViewConfigurator;
import app.module.core.support.StringDecoder;
import StringDecoder.core.common.base.util.ToastUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.ui.base.BindingActivity;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;

import runtime.app.context.AppContext;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;

import org.alex.alexplugin.AlexChaosPlugin;
import org.json.JSONObject;

import androidx.lifecycle.ViewModelLazy;

import trade.cleanup.matrices.paidguide.api.VipOrder;

public final class VipOrderWebActivity extends BindingActivity<ActivityVipWebBinding> {
    public boolean loading;
    public boolean hasError;
    public long pageStartTime;
    public JSBuilder jsBuilder;
    public String currentUrl;

    {
        new LinkedHashMap<>();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Built once at construction from a decoded prefix, the carrier operator name and a trailing
     * slash, so if the operator name is "X" the page loaded is prefix + "X/".
     */
    public String homeUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + TelephonyInfoProvider.INSTANCE.get().getOperatorName(AppContext.getContext2()) + "/";
    /**
     * Each decoded name below is the action string compared against, or sent to, the page through
     * the bridge.
     */
    public final String ordersCallbackName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String userInfoCallbackName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String loginStateCallbackName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String refreshAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String updateAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String closeAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String copyAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String incrementAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created on first getValue(); the store comes from ViewModelStoreProvider and the factory
     * from ActivityBindingProvider, so later calls return the same view model.
     */
    public final kotlin.Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipOrderViewModel.class), new ViewModelStoreProvider(this), new ActivityBindingProvider(this));

    /**
     * Orders received so far: null until the first list arrives, replaced on page 1 and appended
     * to on later pages.
     */
    public List<VipOrder> orders;

    /**
     * The bridge is built before the URL is loaded; user info is sent and LiveData observers are
     * registered only after loading starts.
     */
    public final void loadPage() {
        setupJsBridge();
        WebViewConfigurator.configure(this.binding.webView);
        this.binding.webView.loadUrl(this.homeUrl);
        sendUserInfo();
        observeData();
    }

    private final void setupWebView() {
        HandlerThread jsThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsThread.start();
        new Gson();
        this.jsBuilder = new JSBuilder();
        // The loading flags and the container view track the page lifecycle: container is shown
        // when a page starts and hidden on finish or at 100% progress.
        WebViewClient webViewClient = new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView, String request) {
                String url = request;
                // Records the requested URL, falling back to homeUrl when it is null, and returns
                // the default decision.
                VipOrderWebActivity.this.currentUrl = url != null ? url : VipOrderWebActivity.this.homeUrl;
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                VipOrderWebActivity.this.loading = true;
                VipOrderWebActivity.this.hasError = false;
                VipOrderWebActivity.this.pageStartTime = System.currentTimeMillis();
                // 0 is View.VISIBLE.
                VipOrderWebActivity.this.binding.container.setVisibility(0);
            }

            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 8 is View.GONE.
                VipOrderWebActivity.this.binding.container.setVisibility(8);
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                VipOrderWebActivity.this.hasError = true;
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                VipOrderWebActivity.this.hasError = true;
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                VipOrderWebActivity.this.hasError = true;
            }
        };
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the container only once per load, because loading is cleared here and set
                // again only in onPageStarted.
                if (newProgress >= 100 && VipOrderWebActivity.this.loading) {
                    VipOrderWebActivity.this.loading = false;
                    VipOrderWebActivity.this.binding.container.setVisibility(8);
                }
            }
        };
        JSBuilder jSBuilder = this.jsBuilder;
        if (jSBuilder != null) {
            // The clients are only handed to the builder here; setupJsBridge later attaches the
            // WebView and finishes the chain.
            jSBuilder.setWebViewClient(webViewClient);
        }
        JSBuilder jSBuilder2 = this.jsBuilder;
        if (jSBuilder2 != null) {
            jSBuilder2.setWebViewChrome(webChromeClient);
        }
    }

    public final void setupJsBridge() {
        WebView webView = this.binding.webView;
        JSBuilder jSBuilder = this.jsBuilder;
        // Each builder step may return null, and the chain then stops without calling buider(),
        // leaving the bridge unset.
        if (jSBuilder == null) {
            return;
        }
        JSBuilder webView2 = jSBuilder.setWebView(webView);
        if (webView2 == null) {
            return;
        }
        JSBuilder activity = webView2.setActivity(this);
        if (activity == null) {
            return;
        }
        JSBuilder registerChaosPlugIn = activity.registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), AlexChaosPlugin.class);
        if (registerChaosPlugIn == null) {
            return;
        }
        // Every custom action from the page is routed to onCustomAction with this activity.
        JSBuilder addCustomActionListener = registerChaosPlugIn.addCustomActionListener((action, properties, callbackContext) -> onCustomAction(this, action, properties, callbackContext));
        if (addCustomActionListener == null) {
            return;
        }
        addCustomActionListener.buider();
    }

    // Dispatches a custom action sent by the page through the JS bridge and acknowledges it.
    public static final String onCustomAction(VipOrderWebActivity activity, String action, JSONObject properties, CallbackContext callbackContext) {
        Runnable runnable;
        if (Intrinsics.areEqual(action, activity.refreshAction)) {
            runnable = () -> onRefreshAction(activity);
            activity.runOnUiThread(runnable);
        } else if (Intrinsics.areEqual(action, activity.updateAction)) {
            runnable = () -> onUpdateAction(properties, activity);
            activity.runOnUiThread(runnable);
        } else if (Intrinsics.areEqual(action, activity.closeAction)) {
            runnable = () -> finishWhenNoHistory(activity);
            activity.runOnUiThread(runnable);
        } else if (Intrinsics.areEqual(action, activity.incrementAction)) {
            int page = activity.getViewModel().getPage() + 1;
            activity.getViewModel().loadOrders(page);
        } else if (Intrinsics.areEqual(action, activity.copyAction)) {
            runnable = () -> onCopyAction(properties, activity);
            activity.runOnUiThread(runnable);
        }
        if (callbackContext != null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final void onRefreshAction(VipOrderWebActivity activity) {
        // Reloads from page 1, which onOrdersChanged treats as a reset of the cached orders.
        activity.getViewModel().loadOrders(1);
        activity.sendUserInfo();
    }

    public static final void onUpdateAction(JSONObject properties, VipOrderWebActivity activity) {
        try {
            // getJSONObject throws if the nested object is missing; the opt reads below give "" or
            // 0 for missing fields.
            JSONObject jsonObject = properties.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String orderId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String status = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String reason = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int amount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String payer = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String remark = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            VipOrder vipOrder = null;
            List<VipOrder> list = activity.orders;
            if (list != null) {
                // Takes the first cached order whose id matches; if orders is null or nothing
                // matches, nothing is submitted.
                for (VipOrder order : list) {
                    if (Intrinsics.areEqual(order.getOrderId(), orderId)) {
                        vipOrder = order;
                        break;
                    }
                }
            }
            if (vipOrder != null) {
                activity.getViewModel().submitOrder(vipOrder, status, reason, payer, amount, remark);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onCopyAction(JSONObject properties, VipOrderWebActivity activity) {
        try {
            JSONObject jsonObject = properties.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String text = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.copyToClipboard(activity, text);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onOrdersChanged(VipOrderWebActivity activity, List list) {
        try {
            List<VipOrder> current = activity.orders;
            // An empty cache or page 1 replaces the cache, otherwise the batch is appended: with
            // 10 cached orders and page 2 delivering 10, the cache holds 20.
            if (current == null || current.isEmpty() || activity.getViewModel().getPage() == 1) {
                activity.orders = CollectionsKt.toMutableList(list);
            } else {
                current.addAll(list);
            }
            // Only the newly delivered batch is serialized and sent to the page, not the whole
            // cache.
            String ts = new Gson().toJson(list);
            JSBuilder jSBuilder = activity.jsBuilder;
            if (jSBuilder != null) {
                jSBuilder.callJsCustomAction(activity.ordersCallbackName, new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts), VipOrderWebActivity::onOrdersDelivered);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onLoginStateChanged(VipOrderWebActivity activity, Boolean user) {
        try {
            // Unboxing throws if the value is null; a true value sets StatusFlag, and nothing here
            // clears it again.
            if (user.booleanValue()) {
                StatusFlag.set(true);
            }
            JSBuilder jSBuilder = activity.jsBuilder;
            if (jSBuilder != null) {
                // The boolean is sent as the text "true" or "false".
                jSBuilder.callJsCustomAction(activity.loginStateCallbackName, new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(user)), VipOrderWebActivity::onLoginStateDelivered);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final VipOrderViewModel getViewModel() {
        return (VipOrderViewModel) this.viewModel.getValue();
    }

    public static final void finishWhenNoHistory(VipOrderWebActivity activity) {
        // With back history the close action is ignored and the page stays as it is.
        if (!activity.binding.webView.canGoBack()) {
            activity.finish();
        }
    }

    @Override
    public ActivityVipWebBinding createBinding(LayoutInflater inflater) {
        return ActivityVipWebBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(ActivityVipWebBinding viewBinding, Bundle savedInstanceState) {
        setupWebView();
        loadPage();
    }

    @Override
    public void onBackPressed() {
        // WebView history is consumed first; the activity closes only from the single path listed
        // below.
        if (this.binding.webView.canGoBack()) {
            this.binding.webView.goBack();
            return;
        }
        try {
            // A null or malformed URL throws here and is caught below, so back then does nothing.
            String path = new URL(this.binding.webView.getUrl()).getPath();
            if (ArraysKt.contains(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, path)) {
                super.onBackPressed();
            }
        } catch (Exception unused) {
        }
    }

    public final void copyToClipboard(Context context, String text) {
        // While ClickGuard blocks, the copy is silently dropped.
        if (ClickGuard.isBlocked()) {
            return;
        }
        // The clipboard service is looked up by a decoded name; a null result leads to the
        // NullPointerException below.
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService != null) {
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), text));
            // After the text is copied, a toast confirms it.
            ToastUtils.showToastDefaults(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            return;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void observeData() {
        // Both observers are bound to this activity's lifecycle; the busy value is forwarded as
        // the login state.
        getViewModel().getOrderList().observe(this, list -> onOrdersChanged(this, list));
        getViewModel().getBusy().observe(this, busy -> onLoginStateChanged(this, busy));
    }

    public final void sendUserInfo() {
        try {
            JSBuilder jSBuilder = this.jsBuilder;
            if (jSBuilder != null) {
                // The int returned by getSimCount is used as a string resource id, so its text is
                // what the page receives.
                jSBuilder.callJsCustomAction(this.userInfoCallbackName, new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), getResources().getString(TelephonyInfoProvider.INSTANCE.get().getSimCount(this))), VipOrderWebActivity::onUserInfoDelivered);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The page's replies to these three pushes are ignored.
     */
    public static final void onOrdersDelivered(String result) {
    }

    public static final void onLoginStateDelivered(String result) {
    }

    public static final void onUserInfoDelivered(String result) {
    }

    // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable propagates
        // unchanged; callers write "throw rethrow(...)" only to satisfy the compiler, since this
        // method never returns.
        throw (T) thrown;
    }
}
