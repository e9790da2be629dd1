package com.chaos.library;

import android.text.TextUtils;

import com.chaos.library.builder.ChaosBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

// Creates the builder's plugins on first use and hands each bridge call to the plugin named.
public class PluginManager {
    public final ChaosBuilder builder;
    public final HashMap<String, ChaosPlugin> plugins = new HashMap<>();
    public NativeToEngineQueue queue;

    public PluginManager(ChaosBuilder builder) {
        this.builder = builder;
    }

    public void setNativeToEngineQueue(NativeToEngineQueue queue) {
        this.queue = queue;
    }

    public NativeToEngineQueue getQueue() {
        return queue;
    }

    public synchronized ChaosPlugin getPlugin(String service) {
        ChaosPlugin plugin = plugins.get(service);
        if (plugin != null) {
            return plugin;
        }
        Class<? extends ChaosPlugin> type = builder.plugins.get(service);
        if (type == null) {
            return null;
        }
        try {
            plugin = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
        plugin.initialize(builder, service);
        plugins.put(service, plugin);
        return plugin;
    }

    public void exec(String service, String action, String callbackId, String rawArgs) {
        CallbackContext callbackContext = new CallbackContext(callbackId, this);
        ChaosPlugin plugin = getPlugin(service);
        if (plugin == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
            return;
        }
        try {
            JSONArray args = TextUtils.isEmpty(rawArgs) ? new JSONArray() : new JSONArray(rawArgs);
            if (!plugin.execute(action, args, callbackContext)) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
        }
    }

    public synchronized void destroy() {
        for (Map.Entry<String, ChaosPlugin> entry : plugins.entrySet()) {
            entry.getValue().onDestroy();
        }
        plugins.clear();
    }
}
