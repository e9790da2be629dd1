/*
 * Screen that shows one web page in a QMUIWebView under a top bar with a title and a back button.
 * The address and title come from intent extras, normally set by Companion.start. onBindingCreated
 * styles the bar, configures the web settings, installs PageLoadClient for the loading overlay and
 * PopupHandlingChromeClient for new-window requests, and then loads the address. Back presses step
 * through the page history before closing, and onDestroy detaches the web view and destroys it.
 */
package com.brilaria.lazyprofit.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import app.client.main.ColorIds;
import app.feature.sync.LayoutIds;
import app.common.ui.base.BindingActivity;
import app.feature.main.about.databinding.WebPageBinding;
import app.core.base.module.ui.DensityUtils;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import kotlin.TuplesKt;

import app.module.core.support.StringDecoder;

public final class WebActivity extends BindingActivity<WebPageBinding> {
    /**
     * Extra key for the page address; the one-argument start writes it and onBindingCreated reads
     * it.
     */
    public static final String EXTRA_URL = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Extra key for the top-bar title; when it is absent the bar shows an empty title.
     */
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final Companion Companion = new Companion();

    public static final void onNavBackClick(WebActivity activity, View it) {
        activity.finish();
    }

    @Override
    public WebPageBinding createBinding(LayoutInflater inflater) {
        WebPageBinding inflate = WebPageBinding.inflate(inflater);
        return inflate;
    }

    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    @Override
    public void onBindingCreated(WebPageBinding binding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUITopBar topBar = binding.topBar;
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so this lookup and the address
        // lookup below both check for it first.
        String title = extras != null ? extras.getString(EXTRA_TITLE) : null;
        if (title == null) {
            title = "";
        }
        com.qmuiteam.qmui.qqface.QMUIQQFaceView titleView = topBar.setTitle(title);
        titleView.setTextColor(androidx.core.content.ContextCompat.getColor(this, ColorIds.TITLE_TEXT));
        titleView.setTextSize(DensityUtils.dpToPx(19));
        topBar.setTitleGravity(16);
        com.qmuiteam.qmui.alpha.QMUIAlphaImageButton backButton = topBar.addLeftBackImageButton();
        backButton.setImageResource(LayoutIds.ICON_BACK);
        backButton.setOnClickListener(view -> onNavBackClick(this, view));
        QMUIWebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        // Multiple-window support, together with letting scripts open windows automatically, makes
        // a window.open call reach PopupHandlingChromeClient.onCreateWindow, which loads the
        // target in this same view.
        settings.setSupportMultipleWindows(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(false);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        // On API 18 and above, media on the page will not start playing until the user interacts
        // with it.
        if (Build.VERSION.SDK_INT > 17) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, an HTTPS page may not pull in HTTP subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Both clients are installed before loadUrl, so the first page start already shows the
        // loading overlay.
        webView.setWebViewClient(new PageLoadClient(binding, this));
        webView.setWebChromeClient(new PopupHandlingChromeClient(webView));
        Bundle urlExtras = getIntent().getExtras();
        String url = urlExtras != null ? urlExtras.getString(EXTRA_URL) : null;
        // With a missing or empty address nothing is loaded, and PageLoadClient's callbacks never
        // run.
        if (url != null && url.length() != 0) {
            webView.loadUrl(url);
        }
    }

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        WebView webView = requireBinding().webView;
        // Back moves to the previous page while the web view has one; only when its history is
        // empty does the activity close.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        QMUIWebView webView = requireBinding().webView;
        ViewParent parent = webView.getParent();
        ((ViewGroup) parent).removeView(webView);
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
        // super.onDestroy runs only after the web view has been destroyed.
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        // The form the about and settings pages call: the page's address only.
        public final void start(Context context, String url) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(EXTRA_URL, url);
            context.startActivity(intent);
        }

        /**
         * Passes url and title in a single bundle of two pairs built with bundleOf, and each key
         * is decoded at the time of the call.
         */
        public final void start(Context context, String url, String title) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtras(androidx.core.os.BundleKt.bundleOf(TuplesKt.to(StringDecoder.decode(
                    new byte[] {}, new byte[] {}), url), TuplesKt.to(StringDecoder.decode(
                    new byte[] {}, new byte[] {}), title)));
            context.startActivity(intent);
        }
    }
}
