/*
 * Wraps a list layout whose root is a LinearLayout and exposes a FrameLayout container and a
 * RecyclerView. The inflate overloads pass the new root to bind, which checks both children in
 * order and throws a NullPointerException naming the first missing id.
 */
package app.lib.common.ui.databinding;

import app.module.core.support.StringDecoder;
import app.main.module.settings.LayoutIds;
import app.main.module.settings.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout.
 * Contains a FrameLayout container and a RecyclerView.
 */
public final class ListContainerBinding implements ViewBinding {

    public final LinearLayout root;
    public final FrameLayout containerView;
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView parameter is named toolbarId because bind finds it under ViewIds.toolbarId;
     * it is stored as recyclerView.
     */
    public ListContainerBinding(LinearLayout root, FrameLayout containerId, RecyclerView toolbarId) {
        this.root = root;
        this.containerView = containerId;
        this.recyclerView = toolbarId;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflate from LayoutInflater.
     */
    public static ListContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with optional parent and attach to parent.
     */
    public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.listContainerLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Bind an existing View. Throws if required views are missing.
     */
    public static ListContainerBinding bind(View view) {
        // Holds the last id looked up: if containerId is missing, toolbarId is never searched and
        // id still holds ViewIds.containerId for the message.
        int id;
        FrameLayout containerId = view.findViewById(id = ViewIds.containerId);
        if (containerId != null) {
            RecyclerView toolbarId = view.findViewById(id = ViewIds.toolbarId);
            if (toolbarId != null) {
                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new ListContainerBinding((LinearLayout) view, containerId, toolbarId);
            }
        }
        // The resource name of the missing id ends the exception message; an id these resources do
        // not know raises Resources.NotFoundException here instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
