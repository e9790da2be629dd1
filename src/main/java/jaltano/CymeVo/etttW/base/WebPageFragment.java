/*
 * Hosts a pooled LpWebView inside a plugin fragment. It builds the page URL from fragment
 * arguments and a ContentLoader, loads it, and manages a loading overlay, an error layout, back
 * navigation and closing. onBindingCreated runs setupWebView, initAndLoad and showLoading in that
 * order. That order reads the arguments and wires the views first, then creates the loader, flow
 * and payment helpers, the URL, the web view lifecycle and the JS bridge, and finally starts the
 * load. WebEventListener drives the overlay and the shared static flags from page callbacks. After
 * a load with no handled error, reportLoadDuration hands off to a Navigator on the main thread.
 * Closing is always delegated to the onClose callback that the host sets.
 */
package jaltano.CymeVo.etttW.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.brilaria.lazyprofit.web.LpWebView;

import app.shell.web.ColorRes;
import app.shell.web.ServiceLocator;
import app.feature.sync.StatsSource;
import app.shell.web.analytics.Analytics;
import app.analytics.core.events.EventBuilder;
import app.shell.web.analytics.PageEvent;
import app.client.main.databinding.LottieListBinding;
import app.client.core.flow.ActivityFlow;
import sdk.account.core.LoginSdk;
import app.client.core.flow.MainThread;
import app.shell.web.flow.PaymentManager;
import app.shell.web.loader.ContentLoader;
import app.shell.web.navigation.Navigator;
import app.browser.core.web.CustomWebChromeClient;
import app.browser.core.web.CustomWebViewClient;
import app.browser.core.web.WebViewPool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.alex.alexplugin.AlexChaosPlugin;

import app.module.core.support.StringDecoder;

public final class WebPageFragment extends PluginFragment<LottieListBinding> {
    /**
     * Shared by all instances. It is set when progress first reaches 100 and cleared in onPause
     * and onDestroy, so the success path can run again.
     */
    public static boolean pageFinished;
    /**
     * Time of the last ClickGuard.isDoubleClick call, in milliseconds. Being static, it is shared
     * by every instance.
     */
    public static long lastClickTime;
    /**
     * Static flag written by WebEventListener: true after a load with no handled error, false when
     * an error is handled. The account-check result in setupJsBuilder reads it.
     */
    public static boolean errorOccurred;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final ClickGuard CLICK_GUARD = new ClickGuard();
    /**
     * True until any page finishes loading. It is sent as the footer of reportLoadDuration's
     * event.
     */
    public static boolean firstLoad = true;
    public ContentLoader urlConfig;
    public View retryView;
    public Function0<Unit> onClose;
    /**
     * Background resource id. A positive value wins over the configured background in setupViews,
     * and 0 means unset.
     */
    public int backgroundRes;
    /**
     * Optional layout config. When it is null, setupViews falls back to the config from
     * ServiceLocator.
     */
    public StatsSource layoutConfig;
    /**
     * The error layout that WebEventListener makes visible, chosen in setupViews.
     */
    public View loadingView;
    /**
     * Extra query pairs that buildUrl appends as &key=value. It is null when the argument was
     * absent or not a HashMap.
     */
    public HashMap<String, String> extras;
    public ActivityFlow activityFlow;
    public PaymentManager paymentManager;
    public LpWebView webView;
    public JSBuilder jsBuilder;
    public View contentView;
    /**
     * These start empty rather than null, so buildUrl can test their length directly.
     */
    public String pageId = "";
    public String pageParam = "";
    public String pageUrl = "";
    /**
     * A single listener that setupJsBuilder shares between the web view client and the chrome
     * client.
     */
    public final WebEventListener webListener = new WebEventListener(this);

    /**
     * Static so it can be posted with only the activity. It does nothing when the router returns
     * no navigator.
     */
    public static final void openNavigator(FragmentActivity activity) {
        Navigator navigator = ServiceLocator.Companion.getServices().getRouter().createNavigator();
        if (navigator != null) {
            navigator.navigate(activity);
        }
    }

    /**
     * Wired to secondaryButton in setupViews. It hides the overlay before invoking onClose.
     */
    private void onCloseClick() {
        hideLoading();
        Function0<Unit> callback = onClose;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Makes contentLayout visible and themes it. A positive configured loading color goes to
     * primaryButton; otherwise ColorRes.defaultText is used. Each branch loads its own animation
     * asset. Any failure, such as requireContext on a detached fragment, is printed and swallowed.
     */
    public final void showLoading() {
        if (!isLoadingHidden()) {
            LottieListBinding b = binding;
            ViewGroup layout = b != null ? b.contentLayout : null;
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
            try {
                Integer loadingColor = ServiceLocator.Companion.getConfig().getLoadingColor();
                LottieListBinding current = binding;
                // Only positive ints pass this check. A color with the top alpha bit set, e.g.
                // 0xFF000000 (−16777216 as an int), takes the default branch.
                if (loadingColor != null && loadingColor > 0) {
                    if (current != null) {
                        TextView label = current.primaryButton;
                        if (label != null) {
                            label.setTextColor(loadingColor);
                        }
                        LottieAnimationView animation = current.animationView;
                        if (animation != null) {
                            animation.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    if (current != null) {
                        TextView label = current.primaryButton;
                        if (label != null) {
                            label.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.defaultText));
                        }
                        LottieAnimationView animation = current.animationView;
                        if (animation != null) {
                            animation.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            }
        }
    }

    /**
     * The order matters. The loader must exist before ActivityFlow, PaymentManager and buildUrl
     * read it. webView, set in setupWebView, must exist before lifecycle setup, bridge setup and
     * the final loadUrl.
     */
    public final void initAndLoad() {
        // 1. 初始化URL配置
        ContentLoader loader = new ContentLoader();
        addPlugin(loader);
        urlConfig = loader;

        // 2. 初始化Activity流程管理
        activityFlow = new ActivityFlow(requireActivity(), urlConfig);

        // Created before setupJsBuilder, which runs the account check only when a PaymentManager
        // exists.
        paymentManager = new PaymentManager(requireActivity(), urlConfig);

        // 初始化URL
        pageUrl = buildUrl();

        // 3. 初始化WebView生命周期
        setupWebViewLifecycle();

        // 4. 初始化JS桥接
        setupJsBuilder();

        // 5. 加载初始URL
        webView.loadUrl(pageUrl);
    }

    /**
     * Reads the page id, the parameter and the extras from the arguments, using empty strings for
     * the first two when they are missing. It then takes a WebView from the pool and places it
     * before setupViews runs, because setupViews needs the binding views wired.
     */
    @SuppressWarnings("unchecked")
    public final void setupWebView(LottieListBinding b) {
        Bundle arguments = getArguments();
        String id = arguments != null
                ? arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;
        pageId = id == null ? "" : id;
        String param = arguments != null
                ? arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;
        pageParam = param != null ? param : "";
        Serializable serializable = arguments != null
                ? arguments.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;
        // Any non-HashMap value, or a missing one, leaves extras null, so buildUrl appends no
        // pairs.
        extras = serializable instanceof HashMap ? (HashMap<String, String>) serializable : null;

        // 从池里获取 WebView
        webView = WebViewPool.Companion.getInstance().obtain(requireActivity());
        // The pooled view is sized to fill titleBar.
        b.titleBar.addView(webView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setupViews(b);
    }

    public final Function0<Unit> getOnClose() {
        return onClose;
    }

    // True while the loading layout is visible, or when there is no binding.
    public final boolean isLoadingHidden() {
        // Returns false only when contentLayout exists and is not VISIBLE. showLoading and
        // hideLoading use this as a guard, so each acts only in the state where it changes
        // something.
        LottieListBinding b = binding;
        if (b != null) {
            View layout = b.contentLayout;
            if (layout != null && layout.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    public final void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    @Override
    public LottieListBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return LottieListBinding.inflate(inflater);
    }

    // 如果 layoutConfig 为空，保留原有布局
    public final void setupViews(LottieListBinding b) {
        // Chooses the error layout. With no config, loadingView, retryView and contentView are
        // existing binding views. With a config, the layout id from getTotalCount is inflated,
        // hidden and added to the root, and the retry and content views are found by the ids from
        // getRetryCount and getErrorCount.
        StatsSource config = layoutConfig;
        if (config == null) {
            config = ServiceLocator.Companion.getConfig().getLayoutConfig();
        }
        if (config == null) {
            loadingView = b.frameContainer;
            retryView = b.titleView;
            contentView = b.background;
        } else {
            loadingView = getLayoutInflater().inflate(config.getTotalCount(), null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (loadingView != null) {
                loadingView.setLayoutParams(params);
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            b.getRoot().addView(loadingView);
            retryView = loadingView != null ? loadingView.findViewById(config.getRetryCount()) : null;
            contentView = loadingView != null ? loadingView.findViewById(config.getErrorCount()) : null;
        }

        // Example: with backgroundRes 0 and a positive configured id, the configured id is used.
        // When both are unset, the background is white.
        Integer configuredBackground = ServiceLocator.Companion.getConfig().getBackgroundRes();
        if (backgroundRes > 0) {
            // 优先级1: 主动设置的背景
            b.contentLayout.setBackgroundResource(backgroundRes);
        } else if (configuredBackground != null && configuredBackground > 0) {
            // 优先级2: 配置的默认背景
            b.contentLayout.setBackgroundResource(configuredBackground);
        } else {
            // 优先级3: 默认背景
            b.contentLayout.setBackgroundColor(Color.WHITE);
        }

        // The close button hides the overlay and then runs onClose.
        b.secondaryButton.setOnClickListener(v -> onCloseClick());
    }

    public final void setOnClose(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    /**
     * Concatenates the loader channel, or "" if absent. pageId and pageParam follow, each behind a
     * decoded prefix and only when non-empty. Every extras entry is then appended as-is as
     * &key=value, in HashMap iteration order. The URL is logged before it is returned. Example:
     * empty id and param with extras {a=1} give channel + "&a=1".
     */
    public final String buildUrl() {
        StringBuilder builder = new StringBuilder();
        ContentLoader loader = urlConfig;
        String base;
        // A null loader and a null channel both give an empty base.
        if (loader == null || (base = loader.getChannel()) == null) {
            base = "";
        }
        builder.append(base);
        if (pageId.length() > 0) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId);
        }
        if (pageParam.length() > 0) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageParam);
        }
        Map<String, String> extraParams = extras;
        if (extraParams != null) {
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                builder.append("&" + entry.getKey() + "=" + entry.getValue());
            }
        }
        String url = builder.toString();
        Analytics.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, TAG);
        return url;
    }

    // ===== 生命周期 =====
    @Override
    public void onDestroy() {
        // Destroys and drops the JS bridge, clears the shared ActivityFlow selector and the login
        // store, and resets the static pageFinished so a later fragment can report its load again.
        super.onDestroy();
        JSBuilder builder = jsBuilder;
        if (builder != null) {
            builder.destroy();
        }
        jsBuilder = null;
        ActivityFlow.selector.clear();
        LoginSdk.shared.getHelper().getStore().clear();
        pageFinished = false;
        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting the shared flag lets the 100% progress path in WebEventListener run again
        // after resume.
        pageFinished = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an activity flow, passes trackTimedAction the pageId, the account token (empty when
        // there is none), onClose and a callback that reloads pageUrl. The resume event below is
        // sent every time, with or without a flow.
        ActivityFlow flow = activityFlow;
        if (flow != null) {
            PaymentManager manager = paymentManager;
            String token;
            if (manager == null || (token = manager.getAccountToken()) == null) {
                token = "";
            }
            flow.trackTimedAction(pageId, token, onClose, () -> {
                webView.loadUrl(pageUrl);
                return Unit.INSTANCE;
            });
        }
        EventBuilder event = new EventBuilder();
        event.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.build().send();
    }

    @Override
    public void onBindingCreated(LottieListBinding b, Bundle savedInstanceState) {
        // setupWebView must come first, because initAndLoad uses webView and buildUrl uses the
        // argument fields it sets.
        setupWebView(b);
        initAndLoad();
        showLoading();
    }

    public final void hideLoading() {
        // Hides contentLayout only while it is visible, according to isLoadingHidden.
        if (isLoadingHidden()) {
            LottieListBinding b = binding;
            ViewGroup layout = b != null ? b.contentLayout : null;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
    }

    public final void setLayoutConfig(StatsSource layoutConfig) {
        this.layoutConfig = layoutConfig;
    }

    @SuppressLint("JavascriptInterface")
    public final void setupJsBuilder() {
        // Builds the JS bridge on webView, with a client and a chrome client that both wrap
        // webListener, and registers two named plugins. When a PaymentManager exists, it then asks
        // it to check the account with pageId, onClose and a callback that reloads pageUrl.
        JSBuilder builder = new JSBuilder();
        jsBuilder = builder;
        builder.setWebView(webView).setActivity(requireActivity())
                .setWebViewClient(new CustomWebViewClient(webListener))
                .setWebViewChrome(new CustomWebChromeClient(webListener))
                .registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), IAPPlugin.class)
                .registerChaosPlugIn(StringDecoder.decode(new byte[]{}, new byte[]{}), AlexChaosPlugin.class)
                .buider();
        PaymentManager manager = paymentManager;
        if (manager != null) {
            manager.checkAccountAndRun(pageId, onClose, () -> {
                webView.loadUrl(pageUrl);
                return Unit.INSTANCE;
            }, result -> {
                String body;
                // One body is chosen only when both result and errorOccurred are true. Example:
                // result true with errorOccurred false takes the else branch. Both flags are
                // logged and sent in the event.
                if (result && errorOccurred) {
                    body = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    body = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                Analytics.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + body
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorOccurred,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                PageEvent event = new PageEvent();
                event.setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
                event.setUrl(pageId);
                event.setBody(body);
                event.setExtra(StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + errorOccurred);
                event.build().send();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Called by WebEventListener when progress reaches 100 with no handled error. It hides the
     * overlay, posts openNavigator to the main thread, and sends an event with the duration,
     * pageUrl and firstLoad.
     */
    public final void reportLoadDuration(long duration) {
        hideLoading();
        final FragmentActivity activity = getActivity();
        // getActivity is null after detach. Navigation is then skipped, but the event is still
        // sent.
        if (activity != null) {
            MainThread.instance.post(() -> openNavigator(activity));
        }
        PageEvent event = new PageEvent();
        event.setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setTimestamp(duration);
        event.setBody(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setDetail(pageUrl);
        event.setFooter(String.valueOf(firstLoad));
        event.build().send();
    }

    public final void handleBackPressed() {
        PaymentManager manager = paymentManager;
        Dialog paymentDialog;
        // Ignore back while the payment dialog is showing
        if (manager != null && (paymentDialog = manager.getProgressDialog()) != null
                && paymentDialog.isShowing()) {
            return;
        }

        // History inside the web view is consumed before any close is considered.
        if (webView.canGoBack()) {
            Analytics.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            webView.goBack();
        } else {
            Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoadingHidden(), TAG);
            // With contentLayout visible, or no binding, the overlay is hidden and onClose runs
            // without asking the page.
            if (isLoadingHidden()) {
                Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
                hideLoading();
                Function0<Unit> callback = onClose;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }

            Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            // Otherwise the page is asked through JavaScript. Any returned value other than
            // pageTag, including null, closes the fragment.
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new ValueCallback<String>() {
                        public final String pageTag = StringDecoder.decode(new byte[]{}, new byte[]{});

                        @Override
                        public void onReceiveValue(String value) {
                            Analytics.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageTag
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + value,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (!pageTag.equals(value)) {
                                Function0<Unit> callback = getOnClose();
                                if (callback != null) {
                                    callback.invoke();
                                }
                            }
                        }
                    });
        }
    }

    @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled"})
    public final void setupWebViewLifecycle() {
        // getViewLifecycleOwner needs the fragment's view to exist, which holds when this runs
        // from onBindingCreated. The web view gets a transparent background and a new
        // blank-monitor listener.
        LifecycleOwner owner = getViewLifecycleOwner();
        webView.setLifecycleOwner(owner);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setBlankMonitorCallback(new BlankMonitorListener());
    }

    // 防重复点击
    public static final class ClickGuard {
        public final boolean isDoubleClick() {
            // Returns true when this call is within 1000 ms of the previous one, and always
            // records the current time. Example: calls at t, t+900 and t+1800 return false, true
            // and true.
            long now = System.currentTimeMillis();
            boolean isRapid = now - lastClickTime <= 1000L;
            lastClickTime = now;
            return isRapid;
        }
    }
}
