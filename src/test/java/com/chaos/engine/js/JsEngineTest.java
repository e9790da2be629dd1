package com.chaos.engine.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.PluginResult;

import java.util.ArrayList;
import java.util.List;

import org.alex.alexplugin.AlexChaosPlugin;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.FreshInstall;

@RunWith(RobolectricTestRunner.class)
public class JsEngineTest {

    private Activity activity;
    private WebView webView;
    private final List<String> actions = new ArrayList<>();

    private JsBridge buildBridge() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        new JSBuilder().setWebView(webView).setActivity(activity)
                .registerChaosPlugIn("orders", AlexChaosPlugin.class)
                .addCustomActionListener((action, properties, callbackContext) -> {
                    actions.add(action + ":" + properties.optString("id"));
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, "done"));
                    return "";
                })
                .buider();
        // The engine puts its bridge object on the page under the name the script looks for.
        return (JsBridge) shadowOf(webView).getJavascriptInterface("");
    }

    private JSONArray lastMessageToPage() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return new JSONArray(shadowOf(webView).getLastLoadedUrl());
    }

    @After
    public void endProcess() {
        FreshInstall.endProcess();
    }

    @Test
    public void aPageCallRunsThePluginActionAndItsAnswerReturnsToThePage() throws Exception {
        JsBridge bridge = buildBridge();

        bridge.exec("orders", "refresh", "cb7", "[{\"id\":\"42\"}]");

        assertEquals(List.of("refresh:42"), actions);
        JSONArray message = lastMessageToPage();
        assertEquals("cb7", message.getString(0));
        assertEquals(PluginResult.Status.OK.ordinal(), message.getInt(1));
        assertEquals("done", message.getString(2));
    }

    @Test
    public void aCallToAServiceThePageDidNotRegisterIsAnsweredWithAnError() throws Exception {
        JsBridge bridge = buildBridge();

        bridge.exec("unknown", "refresh", "cb8", "[]");

        assertTrue(actions.isEmpty());
        JSONArray message = lastMessageToPage();
        assertEquals("cb8", message.getString(0));
        assertEquals(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION.ordinal(), message.getInt(1));
    }

    @Test
    public void argumentsThatAreNotJsonAreAnsweredWithAJsonError() throws Exception {
        JsBridge bridge = buildBridge();

        bridge.exec("orders", "refresh", "cb9", "{not json");

        assertTrue(actions.isEmpty());
        assertEquals(PluginResult.Status.JSON_EXCEPTION.ordinal(), lastMessageToPage().getInt(1));
    }
}
