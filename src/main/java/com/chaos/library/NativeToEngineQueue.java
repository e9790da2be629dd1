package com.chaos.library;

import com.chaos.library.engine.ChaosEngine;

import java.util.LinkedList;

// Carries plugin results and native notifications to the engine through its bridge mode.
public class NativeToEngineQueue {
    public final ChaosEngine engine;
    public BridgeMode bridgeMode;

    public NativeToEngineQueue(ChaosEngine engine) {
        this.engine = engine;
    }

    public ChaosEngine getEngine() {
        return engine;
    }

    public void addBridgeMode(BridgeMode bridgeMode) {
        this.bridgeMode = bridgeMode;
    }

    public void notifyEngine(NotifyMessage message) {
        if (bridgeMode == null) {
            return;
        }
        LinkedList<NotifyMessage> messages = new LinkedList<>();
        messages.add(message);
        bridgeMode.onNativeNotifyEngineMessageAvailable(this, messages);
    }

    public void addPluginResult(PluginResult result, String callbackId) {
        if (bridgeMode == null || callbackId == null) {
            return;
        }
        LinkedList<ResultMessage> messages = new LinkedList<>();
        messages.add(new ResultMessage(result, callbackId));
        bridgeMode.onNativeToEngineMessageAvailable(this, messages);
    }
}
