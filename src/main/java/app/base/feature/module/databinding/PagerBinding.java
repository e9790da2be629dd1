/*
 * Wraps a layout rooted at a ConstraintLayout, holding an ImageView and a ViewPager2 found inside
 * it. inflate builds the tree from LayoutIds.pager and passes it to bind, which checks both views
 * in turn and throws NullPointerException naming the first missing id.
 */
package app.base.feature.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.base.feature.module.ViewIds;
import app.home.city.ui.LayoutIds;

/**
 * Binding que replica la estructura ViewBinding.
 */
public final class PagerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;
    public final ViewPager2 viewPager;

    public PagerBinding(
            ConstraintLayout root,
            ImageView imageView,
            ViewPager2 viewPager
    ) {
        this.root = root;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }

    public static PagerBinding inflate(LayoutInflater inflater,
                                       ViewGroup parent,
                                       boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds.pager, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes a null parent with attachToRoot false, so nothing is added and no parent layout
     * params are applied.
     */
    public static PagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagerBinding bind(View root) {
        // The image is looked up with ViewIds.imageThirteenth; id keeps the last attempted
        // identifier for the error message.
        int id = ViewIds.imageThirteenth;
        ImageView iv = root.findViewById(id);
        if (iv != null) {
            id = ViewIds.viewPager;
            ViewPager2 vp = root.findViewById(id);
            if (vp != null) {
                // Throws ClassCastException if the layout's root is not a ConstraintLayout.
                return new PagerBinding((ConstraintLayout) root, iv, vp);
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }

    // Acceso a la vista raíz.
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
