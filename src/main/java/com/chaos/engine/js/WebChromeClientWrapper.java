/*
 * Wraps an optional WebChromeClient so that each overridden callback goes to that delegate when
 * one is set, or to the base WebChromeClient behaviour when the delegate is null. The one
 * exception is onJsPrompt. It first hands the prompt to JsEngine.handleJsCall, and a non-null
 * answer completes the prompt without involving the delegate. This lets a page's JavaScript
 * prompt() calls act as a request channel into native code. Both fields are public and read on
 * every callback, so replacing the delegate affects the next callback.
 */
package com.chaos.engine.js;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class WebChromeClientWrapper extends WebChromeClient {
    /**
     * Null means fall back to WebChromeClient's own defaults. The null check is repeated in every
     * override, so this may change at any time.
     */
    public WebChromeClient delegate = null;
    /**
     * Only onJsPrompt uses this, and it dereferences it with no null check, so it must be set
     * before any prompt arrives.
     */
    public JsEngine engine;

    /**
     * The delegate may be null, but the engine should not be.
     */
    public WebChromeClientWrapper(JsEngine engine, WebChromeClient delegate) {
        this.delegate = delegate;
        this.engine = engine;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return this.delegate == null ? super.getDefaultVideoPoster() : this.delegate.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return this.delegate == null ? super.getVideoLoadingProgressView() : this.delegate.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        if (this.delegate == null) {
            super.getVisitedHistory(valueCallback);
        } else {
            this.delegate.getVisitedHistory(valueCallback);
        }
    }

    @Override
    public void onCloseWindow(WebView webView) {
        if (this.delegate == null) {
            super.onCloseWindow(webView);
        } else {
            this.delegate.onCloseWindow(webView);
        }
    }

    @Override
    public void onConsoleMessage(String str, int i, String str2) {
        if (this.delegate == null) {
            super.onConsoleMessage(str, i, str2);
        } else {
            this.delegate.onConsoleMessage(str, i, str2);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The boolean tells the WebView whether the message was handled. With no delegate, the
        // base class decides.
        return this.delegate == null ? super.onConsoleMessage(consoleMessage) : this.delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        return this.delegate == null ? super.onCreateWindow(webView, z, z2, message) : this.delegate.onCreateWindow(webView, z, z2, message);
    }

    @Override
    public void onExceededDatabaseQuota(String str, String str2, long j, long j2, long j3, WebStorage.QuotaUpdater quotaUpdater) {
        if (this.delegate == null) {
            super.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
        } else {
            this.delegate.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (this.delegate == null) {
            super.onGeolocationPermissionsHidePrompt();
        } else {
            this.delegate.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        if (this.delegate == null) {
            super.onGeolocationPermissionsShowPrompt(str, callback);
        } else {
            this.delegate.onGeolocationPermissionsShowPrompt(str, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (this.delegate == null) {
            super.onHideCustomView();
        } else {
            this.delegate.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // A true result means whoever handled the alert must call confirm or cancel on jsResult.
        // The base class returns false, which lets the WebView show its default dialog.
        return this.delegate == null ? super.onJsAlert(webView, str, str2, jsResult) : this.delegate.onJsAlert(webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        return this.delegate == null ? super.onJsBeforeUnload(webView, str, str2, jsResult) : this.delegate.onJsBeforeUnload(webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        return this.delegate == null ? super.onJsConfirm(webView, str, str2, jsResult) : this.delegate.onJsConfirm(webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The engine gets the page URL, the prompt text and the default value. A null reply means
        // the prompt is not a bridge call and should be handled as an ordinary prompt.
        String reqData = engine.handleJsCall(url, message, defaultValue);
        if (reqData != null) {
            // Confirming with reqData makes that string the value returned by prompt() in the
            // page. That is how the engine's answer reaches JavaScript synchronously.
            result.confirm(reqData);
            // Returning true tells the WebView the dialog was handled, so no prompt UI is shown
            // and the delegate never sees bridge calls.
            return true;
        }
        // Non-bridge prompts reach the delegate or the default unchanged, including the same
        // result object, which must still be confirmed or cancelled by whoever claims it.
        return this.delegate == null ? super.onJsPrompt(view, url, message, defaultValue, result) : this.delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        return this.delegate == null ? super.onJsTimeout() : this.delegate.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        // Whoever handles the request is expected to grant or deny it. The base implementation
        // denies it.
        if(this.delegate==null){
            super.onPermissionRequest(permissionRequest);
        } else {
            this.delegate.onPermissionRequest(permissionRequest);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        if(this.delegate==null) {
            super.onPermissionRequestCanceled(permissionRequest);
        } else {
            this.delegate.onPermissionRequestCanceled(permissionRequest);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (this.delegate == null) {
            super.onProgressChanged(webView, i);
        } else {
            this.delegate.onProgressChanged(webView, i);
        }
    }

    @Override
    public void onReachedMaxAppCacheSize(long j, long j2, WebStorage.QuotaUpdater quotaUpdater) {
        if (this.delegate == null) {
            super.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
        } else {
            this.delegate.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        if (this.delegate == null) {
            super.onReceivedIcon(webView, bitmap);
        } else {
            this.delegate.onReceivedIcon(webView, bitmap);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        if (this.delegate == null) {
            super.onReceivedTitle(webView, str);
        } else {
            this.delegate.onReceivedTitle(webView, str);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
        if (this.delegate == null) {
            super.onReceivedTouchIconUrl(webView, str, z);
        } else {
            this.delegate.onReceivedTouchIconUrl(webView, str, z);
        }
    }

    @Override
    public void onRequestFocus(WebView webView) {
        if (this.delegate == null) {
            super.onRequestFocus(webView);
        } else {
            this.delegate.onRequestFocus(webView);
        }
    }

    /**
     * This overload also passes the requested orientation, and forwards it untouched.
     */
    @Override
    public void onShowCustomView(View view, int i, CustomViewCallback customViewCallback) {
        if (this.delegate == null) {
            super.onShowCustomView(view, i, customViewCallback);
        } else {
            this.delegate.onShowCustomView(view, i, customViewCallback);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        if (this.delegate == null) {
            super.onShowCustomView(view, customViewCallback);
        } else {
            this.delegate.onShowCustomView(view, customViewCallback);
        }
    }

    /**
     * Returning true commits the handler to calling valueCallback later, with null if the user
     * picks nothing. The base implementation returns false.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        return this.delegate == null ? super.onShowFileChooser(webView, valueCallback, fileChooserParams) : this.delegate.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
