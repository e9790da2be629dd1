/*
 * Wraps a row layout whose root is a ConstraintLayout and exposes five children found by id, three
 * of them also under button names. bind resolves rowIconId, containerLayoutId, supportRowId,
 * titleId and iconId in that order and throws a NullPointerException naming the first one absent.
 * The inflate overloads build the layout and hand its root to bind.
 */
package app.lib.common.ui.databinding;

import app.module.core.support.StringDecoder;
import app.main.module.settings.LayoutIds;
import app.main.module.settings.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout with an ImageView, a LinearLayout and three TextViews.
 */
public final class SettingsRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView iconView;
    public final LinearLayout containerLayout;
    /**
     * supportRowView and subtitleView are the TextViews found under supportRowId and titleId.
     */
    public final TextView supportRowView;
    public final TextView subtitleView;
    /**
     * Despite its name this is a TextView, found under ViewIds.iconId.
     */
    public final TextView iconTextView;
    // The about dialog's names for the same views.
    public final TextView copyButton;
    public final TextView emailButton;
    public final ImageView closeButton;

    /**
     * Each alias is filled from the same parameter as its primary field, so the two can never
     * refer to different views.
     */
    public SettingsRowBinding(ConstraintLayout root, ImageView rowIconId, LinearLayout containerLayoutId, TextView supportRowId, TextView titleId, TextView iconId) {
        this.root = root;
        this.iconView = rowIconId;
        this.containerLayout = containerLayoutId;
        this.supportRowView = supportRowId;
        this.subtitleView = titleId;
        this.iconTextView = iconId;
        this.copyButton = iconId;
        this.emailButton = supportRowId;
        this.closeButton = rowIconId;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflate from LayoutInflater.
     */
    public static SettingsRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with optional parent and attach to parent.
     */
    public static SettingsRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.settingsRowLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Bind existing View to binding. Throws if required views absent.
     */
    public static SettingsRowBinding bind(View view) {
        // Holds the last id searched; because the checks stop at the first null, it names the view
        // that was missing. Example: if rowIconId and containerLayoutId resolve but supportRowId
        // does not, id ends as ViewIds.supportRowId.
        int id;
        ImageView rowIconId = view.findViewById(id = ViewIds.rowIconId);
        if (rowIconId != null) {
            LinearLayout containerLayoutId = view.findViewById(id = ViewIds.containerLayoutId);
            if (containerLayoutId != null) {
                TextView supportRowId = view.findViewById(id = ViewIds.supportRowId);
                if (supportRowId != null) {
                    TextView titleId = view.findViewById(id = ViewIds.titleId);
                    if (titleId != null) {
                        TextView iconId = view.findViewById(id = ViewIds.iconId);
                        if (iconId != null) {
                            // Reached only when all five lookups succeed; the cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            return new SettingsRowBinding((ConstraintLayout) view, rowIconId, containerLayoutId, supportRowId, titleId, iconId);
                        }
                    }
                }
            }
        }
        // getResourceName gives the missing id's resource name for the exception message, or
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
