package com.chaos.library;

import org.json.JSONArray;

// A plugin result addressed to the page's callback.
public class ResultMessage {
    public final PluginResult result;
    public final String callbackId;

    public ResultMessage(PluginResult result, String callbackId) {
        this.result = result;
        this.callbackId = callbackId;
    }

    public void encodeAsJsMessage(StringBuilder buffer) {
        buffer.append(new JSONArray().put(callbackId).put(result.getStatus()).put(result.getMessage())
                .put(result.getKeepCallback()));
    }
}
