/*
 * Connects a WebView's browser-side events to logging, analytics and an optional listener. Every
 * console message goes to the event log, and messages containing a decoded marker also send an
 * analytics event. JavaScript alert and confirm dialogs are answered at once without showing any
 * UI. Loading progress is passed to the listener before the base handler runs. Title and
 * custom-view events go straight to the base class.
 */
package app.browser.core.web;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.analytics.core.events.EventBuilder;
import app.analytics.core.events.EventLog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.module.core.support.StringDecoder;

public final class CustomWebChromeClient extends WebChromeClient {
    /**
     * Optional listener, set once in the constructor; it may be null, so each use checks it first.
     */
    public final WebViewCallbacks webViewCallbacks;

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Intrinsics.checkNotNullParameter(consoleMessage, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String errorMessage = consoleMessage.message();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
        // Logging happens for every message, before the marker filter below.
        EventLog.logMessageWithDefaults(logMessage, null, 2, null);
        // The null guard runs before contains, and the match ignores case (third argument true).
        // Only matching messages build and send an analytics event carrying the raw message.
        if (errorMessage != null && StringsKt.contains(errorMessage, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            String errorMessageString = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventBuilder.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventBuilder.setMessage(errorMessage);
            eventBuilder.build().send();
        }
        // Returning the base result keeps the default console handling after the logging above.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Confirming closes the alert with no dialog shown, and returning true tells the WebView
        // the dialog is handled, so the page's alert() returns immediately.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cancelling without any UI makes every confirm() in the page return false; returning true
        // stops the WebView from showing its own dialog.
        result.cancel();
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WebViewCallbacks webViewCallbacks = this.webViewCallbacks;
        // The listener is told before the base handler runs; with no listener only the base
        // handler runs.
        if (webViewCallbacks != null) {
            webViewCallbacks.onProgressChanged(webView, newProgress);
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }

    public CustomWebChromeClient(WebViewCallbacks webViewCallbacks) {
        this.webViewCallbacks = webViewCallbacks;
    }

    // Default-argument constructor: bit 0 of the mask selects a null callback.
    public CustomWebChromeClient(WebViewCallbacks webViewCallbacks, int i, DefaultConstructorMarker marker) {
        // With i = 1 the passed listener is dropped and the client has none; with i = 0 it is
        // kept.
        this((i & 1) != 0 ? null : webViewCallbacks);
    }
}
