package com.chaos.engine.js.builder;

import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.engine.js.JsEngine;
import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import org.json.JSONArray;
import org.json.JSONObject;

// Builds the JS bridge of a WebView page: its clients, plugins and the listener of the page's custom actions.
public class JSBuilder extends ChaosBuilder {

    public interface CustomActionListener {
        String onCustomAction(String action, JSONObject properties, CallbackContext callbackContext);
    }

    public WebView webView;
    public WebViewClient client;
    public WebChromeClient chrome;
    public CustomActionListener customActionListener;

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder setWebViewClient(WebViewClient client) {
        this.client = client;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient chrome) {
        this.chrome = chrome;
        return this;
    }

    public JSBuilder registerChaosPlugIn(String name, Class<? extends ChaosPlugin> plugin) {
        plugins.put(name, plugin);
        return this;
    }

    public JSBuilder addCustomActionListener(CustomActionListener listener) {
        this.customActionListener = listener;
        return this;
    }

    public CustomActionListener getCustomActionListener() {
        return customActionListener;
    }

    public WebView getWebView() {
        return webView;
    }

    public WebViewClient getClient() {
        return client;
    }

    public WebChromeClient getChrome() {
        return chrome;
    }

    @Override
    public ChaosEngine createEngine() {
        return new JsEngine();
    }

    public ChaosEngine buider() {
        return build();
    }

    // Calls the page's handler of a custom action with its data; the callback gets what the page returns.
    public void callJsCustomAction(String action, JSONObject data, ValueCallback<String> callback) {
        final WebView view = webView;
        if (view == null || activity == null) {
            return;
        }
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + new JSONArray().put(action).put(data);
        activity.runOnUiThread(() -> view.evaluateJavascript(script, callback));
    }

    @Override
    public void destroy() {
        super.destroy();
        webView = null;
        customActionListener = null;
    }
}
