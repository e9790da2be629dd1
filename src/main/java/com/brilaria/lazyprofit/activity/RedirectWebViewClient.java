/*
 * Sends every navigation of the view it is attached to into the stored QMUIWebView, and returns
 * true so the attached view never loads that URL itself.
 */
package com.brilaria.lazyprofit.activity;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class RedirectWebViewClient extends WebViewClient {
    public final QMUIWebView webView;

    public RedirectWebViewClient(QMUIWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        QMUIWebView target = webView;
        Uri url = request.getUrl();
        target.loadUrl(url.toString());
        return true;
    }
}
