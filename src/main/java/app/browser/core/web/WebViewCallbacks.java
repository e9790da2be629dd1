/*
 * Listener that the chrome and view clients notify about page start, finish, progress and errors,
 * and ask whether to take over a URL.
 */
package app.browser.core.web;

import android.webkit.WebView;

public interface WebViewCallbacks {
    void onPageFinished(String url);

    void onPageStarted(String url, WebView webView);

    void onProgressChanged(WebView webView, int newProgress);

    void onReceivedError(int errorCode, String description, String failingUrl);

    /**
     * True makes the view client report the URL as handled, so the WebView does not load it.
     */
    boolean shouldOverrideUrl(String url);
}
