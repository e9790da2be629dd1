package app.main.shared.feature.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

// Settings an H5 page needs: script, storage and pages that fit the screen.
public final class WebViewConfigurator {
    private WebViewConfigurator() {
    }

    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
