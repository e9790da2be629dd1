/*
 * View binding for a layout whose root is a ConstraintLayout that holds a FrameLayout, an
 * ImageView and a TextView. inflate builds the tree from ViewIds.lifeIndexLayout, attaches it by
 * hand only when asked, and then passes the root to bind. bind looks up the three children by
 * their ResourceIds ids, in a fixed order. It either wraps all of them in a new binding or throws,
 * naming the first child it could not find.
 */
package CymeVo.etttW.etttW.calratra.layout;

import app.weather.feature.ui.ResourceIds;
import StringDecoder.feature.weather.ui.ViewIds;
import app.module.core.support.StringDecoder;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LifeIndexBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout container;

    public final ImageView icon;

    public final TextView label;

    public LifeIndexBinding(ConstraintLayout rootView, FrameLayout container,
            ImageView icon, TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LifeIndexBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the result is a standalone tree for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    public static LifeIndexBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated detached so that bind works on this layout's own root. When
        // attachToParent is true, the parent must be non-null for the addView below.
        View root = inflater.inflate(ViewIds.lifeIndexLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LifeIndexBinding bind(View rootView) {
        // On a failed lookup, id still holds the missing view's id for the error message.
        int id;
        // Each lookup sets id before it runs, so breaking out leaves id pointing at the child that
        // failed.
        missingId: {
            id = ResourceIds.containerId;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = ResourceIds.iconId;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.labelId;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The cast requires the given root to be a ConstraintLayout; any other root fails with
            // ClassCastException.
            return new LifeIndexBinding((ConstraintLayout) rootView, container, icon, label);
        }
        // Only reached through a break. The missing id is turned into its resource name and
        // appended to the decoded message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}) + missingId);
    }
}
