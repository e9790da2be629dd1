/*
 * Wraps a page item layout whose root is a RelativeLayout and exposes its title and subtitle
 * TextViews. The inflate overloads pass the new root to bind, which finds both children by id and
 * throws a NullPointerException naming the first one absent.
 */
package app.lib.common.ui.databinding;

import app.module.core.support.StringDecoder;
import app.main.module.settings.LayoutIds;
import app.main.module.settings.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a RelativeLayout with title and subtitle TextViews.
 */
public final class PageItemBinding implements ViewBinding {

    public final RelativeLayout root;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * The title comes from ViewIds.dialogMessageId and the subtitle from ViewIds.dialogSubtitleId;
     * the constructor stores them without checks.
     */
    public PageItemBinding(RelativeLayout root, TextView dialogMessageId, TextView dialogSubtitleId) {
        this.root = root;
        this.titleView = dialogMessageId;
        this.subtitleView = dialogSubtitleId;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflate from LayoutInflater.
     */
    public static PageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with optional parent and attach to parent.
     */
    public static PageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is forced off in the inflater and done manually, so bind sees the layout root;
        // a null parent with attachToParent true fails in addView.
        View root = inflater.inflate(LayoutIds.pageItemLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Bind existing View to binding class.
     * Throws NullPointerException if required views not found.
     */
    public static PageItemBinding bind(View view) {
        // dialogMessageId is checked first; if it is missing, the subtitle is never looked up and
        // only the title's name is reported.
        TextView titleView = view.findViewById(ViewIds.dialogMessageId);
        if (titleView == null) {
            String resourceName = view.getResources().getResourceName(ViewIds.dialogMessageId);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(resourceName));
        }
        TextView subtitleView = view.findViewById(ViewIds.dialogSubtitleId);
        if (subtitleView == null) {
            String resourceName = view.getResources().getResourceName(ViewIds.dialogSubtitleId);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(resourceName));
        }
        // The cast throws ClassCastException when the root is not a RelativeLayout.
        return new PageItemBinding((RelativeLayout) view, titleView, subtitleView);
    }
}
