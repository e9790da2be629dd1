package com.brilaria.lazyprofit.web;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// The app's pooled WebView (WebViewPool hands it out): it follows the lifecycle of the page that holds it
// (pause, resume, detach on destroy), takes the page's own clients, and reports a page that finished loading blank.
public class LpWebView extends WebView {

    // Told when a page finished loading but shows nothing.
    public interface BlankMonitorCallback {
        void onBlankScreen();
    }

    public static final long BLANK_CHECK_DELAY = 1500L;

    public LifecycleOwner lifecycleOwner;
    public BlankMonitorCallback blankMonitorCallback;
    public boolean loading;

    public final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this.lifecycleObserver);
            lifecycleOwner = null;
            stopLoading();
        }
    };

    public final Runnable blankCheck = () -> {
        BlankMonitorCallback callback = blankMonitorCallback;
        if (!loading && callback != null && getContentHeight() == 0) {
            callback.onBlankScreen();
        }
    };

    public LpWebView(Context context) {
        super(context);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setCustomWebViewClient(WebViewClient client) {
        setWebViewClient(client);
    }

    public void setCustomWebChromeClient(WebChromeClient client) {
        setWebChromeClient(client);
    }

    public void setBlankMonitorCallback(BlankMonitorCallback callback) {
        blankMonitorCallback = callback;
    }

    public void onLoadStarted() {
        loading = true;
        removeCallbacks(blankCheck);
    }

    public void onLoadFinished() {
        loading = false;
        removeCallbacks(blankCheck);
        postDelayed(blankCheck, BLANK_CHECK_DELAY);
    }

    // Makes the view ready to go back into the pool.
    public void reset() {
        removeCallbacks(blankCheck);
        setLifecycleOwner(null);
        blankMonitorCallback = null;
        loading = false;
        stopLoading();
        loadUrl("about:blank");
        clearHistory();
    }
}
