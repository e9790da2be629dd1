/*
 * Adds a list of plugins to the binding fragment. Each plugin is attached with this fragment as
 * its context host when added, and is detached and released when the view is destroyed.
 * getHostContext returns the fragment's context, which is null once the fragment is detached.
 */
package jaltano.CymeVo.etttW.base;

import app.module.core.support.StringDecoder;

import android.content.Context;

import app.core.common.callback.ContextCallback;

import app.core.common.plugin.Plugin;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

import androidx.viewbinding.ViewBinding;

public abstract class PluginFragment<T extends ViewBinding> extends BindingFragment<T> implements ContextCallback {
    public final LinkedList<Plugin> plugins = new LinkedList<>();


    @Override
    public Context getHostContext() {
        return getContext();
    }

    public final void addPlugin(Plugin w) {
        Intrinsics.checkNotNullParameter(w, StringDecoder.decode(new byte[]{0}, new byte[]{}));
        // A plugin already in the list is not attached or added again.
        if (!plugins.contains(w)) {
            w.attach(this);
            plugins.add(w);
        }
    }

    @Override
    public void onDestroyView() {
        for (Plugin w : plugins) {
            w.detach(this);
            w.release();
        }
        // Cleared after the loop, so a plugin added again for a recreated view is attached afresh.
        plugins.clear();
        super.onDestroyView();
    }
}
