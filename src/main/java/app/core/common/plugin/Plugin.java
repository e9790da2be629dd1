package app.core.common.plugin;

import app.core.common.callback.ContextCallback;

// A part a page adds to itself (PluginFragment.addPlugin): attached to its host when added, detached and released
// when the host's view goes away.
public interface Plugin {
    void attach(ContextCallback host);

    void detach(ContextCallback host);

    void release();
}
