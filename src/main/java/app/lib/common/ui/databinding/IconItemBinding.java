/*
 * Wraps a small item layout whose root is a RelativeLayout and exposes its icon ImageView and
 * label TextView. The inflate overloads build the layout and pass its root to bind, which finds
 * both children by id and throws a NullPointerException naming the first one absent.
 */
package app.lib.common.ui.databinding;

import app.module.core.support.StringDecoder;
import app.main.module.settings.LayoutIds;
import app.main.module.settings.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a RelativeLayout with an iconView ImageView and labelView TextView.
 */
public final class IconItemBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView iconView;
    public final TextView labelView;

    /**
     * Parameter names follow the ids bind looks up: leadingImageId becomes iconView and
     * dialogSubtitleId becomes labelView; nothing is checked here.
     */
    public IconItemBinding(RelativeLayout root, ImageView leadingImageId, TextView dialogSubtitleId) {
        this.root = root;
        this.iconView = leadingImageId;
        this.labelView = dialogSubtitleId;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflate from LayoutInflater.
     */
    public static IconItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with optional parent and attach to parent.
     */
    public static IconItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is forced off in the inflater and done by hand below, so bind always receives
        // the layout root; parent may be null only when attachToParent is false.
        View root = inflater.inflate(LayoutIds.iconItemLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Bind existing View.
     * Throws NullPointerException if required views not found.
     */
    public static IconItemBinding bind(View view) {
        // Checked before the label, so if both views are missing only leadingImageId is reported.
        ImageView iconView = view.findViewById(ViewIds.leadingImageId);
        if (iconView == null) {
            String resourceName = view.getResources().getResourceName(ViewIds.leadingImageId);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(resourceName));
        }
        TextView labelView = view.findViewById(ViewIds.dialogSubtitleId);
        if (labelView == null) {
            // The message names dialogSubtitleId's resource, which tells the reader the icon was
            // found and only the label is missing.
            String resourceName = view.getResources().getResourceName(ViewIds.dialogSubtitleId);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(resourceName));
        }
        // The cast throws ClassCastException when the root is not a RelativeLayout.
        return new IconItemBinding((RelativeLayout) view, iconView, labelView);
    }
}
