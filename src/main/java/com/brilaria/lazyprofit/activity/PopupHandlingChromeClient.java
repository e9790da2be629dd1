/*
 * Handles the page's requests to open a new window by handing WebView a throwaway view whose
 * RedirectWebViewClient sends its first navigation into the main QMUIWebView.
 */
package com.brilaria.lazyprofit.activity;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class PopupHandlingChromeClient extends WebChromeClient {
    public final QMUIWebView webView;

    public PopupHandlingChromeClient(QMUIWebView webView) {
        this.webView = webView;
    }

    // Pages requested as new windows are loaded in the main web view instead.
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new RedirectWebViewClient(webView));
        Object obj = resultMsg.obj;
        ((WebView.WebViewTransport) obj).setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }
}
