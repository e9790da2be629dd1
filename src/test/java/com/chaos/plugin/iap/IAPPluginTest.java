package com.chaos.plugin.iap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.chaos.engine.js.JsBridge;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.PluginResult;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IAPPluginTest {

    @Test
    public void aPayRequestFromThePageWithoutWeChatInstalledIsAnsweredNotInstalled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        new JSBuilder().setWebView(webView).setActivity(activity)
                .registerChaosPlugIn("iap", IAPPlugin.class)
                .buider();
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("");

        bridge.exec("iap", "", "pay1", "[{}]");
        shadowOf(Looper.getMainLooper()).idle();

        JSONArray message = new JSONArray(shadowOf(webView).getLastLoadedUrl());
        assertEquals("pay1", message.getString(0));
        assertEquals(PluginResult.Status.ERROR.ordinal(), message.getInt(1));
        assertEquals(String.valueOf(IAPPlugin.CODE_NOT_INSTALLED), message.getString(2));
    }
}
