package app.shell.web.loader;

import android.os.Handler;
import android.os.Looper;

import app.client.core.dispatch.Dispatcher;
import app.core.common.callback.ContextCallback;
import app.core.common.plugin.Plugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The web page's address and its page flow's dispatcher, a part the page adds to itself (PluginFragment.addPlugin).
 * The page's base address is the setting h5.buyUrl (the buy page on the H5 server). Callbacks posted to it run on
 * the main thread with whether the page is still attached.
 */
public final class ContentLoader implements Plugin, Dispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ContextCallback host;

    public String getChannel() {
        return System.getProperty("h5.buyUrl", "");
    }

    @Override
    public void post(Function1<? super Boolean, Unit> callback) {
        handler.post(() -> callback.invoke(host != null && host.getHostContext() != null));
    }

    @Override
    public void attach(ContextCallback host) {
        this.host = host;
    }

    @Override
    public void detach(ContextCallback host) {
        if (this.host == host) {
            this.host = null;
        }
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
