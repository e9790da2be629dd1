package app.core.common.callback;

import android.content.Context;

// A host that hands its plugins the context they work in (PluginFragment).
public interface ContextCallback {
    Context getHostContext();
}
