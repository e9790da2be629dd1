package com.chaos.library.builder;

import android.app.Activity;

import com.chaos.library.ChaosPlugin;
import com.chaos.library.PluginManager;
import com.chaos.library.engine.ChaosEngine;

import java.util.LinkedHashMap;

// Collects the activity and the plugins of a page, then builds its engine.
public abstract class ChaosBuilder {
    public Activity activity;
    public final LinkedHashMap<String, Class<? extends ChaosPlugin>> plugins = new LinkedHashMap<>();
    public PluginManager pluginManager;
    public ChaosEngine engine;

    public Activity getActivity() {
        return activity;
    }

    public abstract ChaosEngine createEngine();

    public ChaosEngine build() {
        pluginManager = new PluginManager(this);
        engine = createEngine();
        engine.init(this, pluginManager);
        return engine;
    }

    public void destroy() {
        if (pluginManager != null) {
            pluginManager.destroy();
        }
        if (engine != null) {
            engine.destroy();
        }
        engine = null;
        activity = null;
    }
}
