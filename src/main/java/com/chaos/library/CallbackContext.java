package com.chaos.library;

// Sends a plugin's answer back to the call that asked; once only unless the result keeps the callback.
public class CallbackContext {
    public final String callbackId;
    public final PluginManager manager;
    public boolean finished;

    public CallbackContext(String callbackId, PluginManager manager) {
        this.callbackId = callbackId;
        this.manager = manager;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public synchronized void sendPluginResult(PluginResult result) {
        if (finished) {
            return;
        }
        finished = !result.getKeepCallback();
        NativeToEngineQueue queue = manager.getQueue();
        if (queue != null) {
            queue.addPluginResult(result, callbackId);
        }
    }
}
