/*
 * Binds the guideline_layout view tree, whose root must be a ConstraintLayout, to four typed
 * children: a Guideline, two AppCompatImageViews and a FrameContainer. inflate creates the tree
 * and calls bind. bind finds each child by id in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package app.base.main.res.databinding;

import StringDecoder.core.client.app.LayoutIds;
import StringDecoder.core.client.app.ViewIds;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import defPackage.FrameContainer;

public final class GuidelineBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    /**
     * A Guideline is a zero-size positioning helper that other views in the ConstraintLayout
     * constrain against; it draws nothing itself.
     */
    public final Guideline guideline;

    public final AppCompatImageView startImage;

    public final AppCompatImageView endImage;

    public final FrameContainer customView;

    public GuidelineBinding(ConstraintLayout root, Guideline guideline,
            AppCompatImageView startImage, AppCompatImageView endImage,
            FrameContainer customView) {
        this.root = root;
        this.guideline = guideline;
        this.startImage = startImage;
        this.endImage = endImage;
        this.customView = customView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent until it is added somewhere.
     */
    public static GuidelineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    public static GuidelineBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.guideline_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GuidelineBinding bind(View rootView) {
        int id;
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        missingId: {
            id = ViewIds.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.start_image;
            AppCompatImageView startImage = rootView.findViewById(id);
            if (startImage == null) {
                break missingId;
            }

            id = ViewIds.end_image;
            AppCompatImageView endImage = rootView.findViewById(id);
            if (endImage == null) {
                break missingId;
            }

            id = ViewIds.custom_view;
            // The view found under this id must be a FrameContainer, or the assignment throws
            // ClassCastException instead of counting it as missing.
            FrameContainer customView = rootView.findViewById(id);
            if (customView == null) {
                break missingId;
            }

            return new GuidelineBinding((ConstraintLayout) rootView, guideline, startImage,
                    endImage, customView);
        }
        // id holds the first absent child here; for example, it is end_image if guideline and
        // start_image were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
