package com.chaos.library;

// What the page's script calls: runs the named plugin action; results reach the page through the queue.
public class ChaosBridge {
    public final PluginManager manager;

    public ChaosBridge(PluginManager manager) {
        this.manager = manager;
    }

    public PluginManager getManager() {
        return manager;
    }

    public String jsExec(String service, String action, String callbackId, String args) {
        manager.exec(service, action, callbackId, args);
        return "";
    }
}
