package com.chaos.library.engine;

import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;

// The page engine a builder drives: set up once with the builder's plugins, then asked to clear, close or go.
public abstract class ChaosEngine {
    public boolean connected;

    public abstract void init(ChaosBuilder builder, PluginManager pluginManager);

    public abstract void clearCache();

    public abstract void closePage();

    // The page's script has connected to the bridge.
    public void connect() {
        connected = true;
    }

    public void destroy() {
        connected = false;
    }
}
