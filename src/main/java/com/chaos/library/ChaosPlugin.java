package com.chaos.library;

import com.chaos.library.builder.ChaosBuilder;

import org.json.JSONArray;
import org.json.JSONException;

// A native service the page calls by name through the bridge.
public abstract class ChaosPlugin {
    public ChaosBuilder builder;
    public String serviceName;

    public void initialize(ChaosBuilder builder, String serviceName) {
        this.builder = builder;
        this.serviceName = serviceName;
    }

    // Returns false when the action is unknown to the plugin.
    public abstract boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    public void onDestroy() {
    }
}
