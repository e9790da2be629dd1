/*
 * Binds one inflated activity layout to typed references for nine of its child views plus the
 * root, so callers reach widgets through fields instead of repeated lookups. Callers either call
 * inflate, which creates the view tree from LayoutIds.activity and passes it to bind, or call bind
 * directly on an existing tree. bind looks each child up in a fixed order and builds the instance
 * only when every lookup succeeds. The first missing view stops the search and raises a
 * NullPointerException naming that view's resource. All fields are final and set once by the
 * constructor.
 */
package app.base.main.res.databinding;

import com.app.client.main.LayoutIds;
import com.app.client.main.ViewIds;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import defPackage.RootConstraintLayout;

public final class ActivityBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;


    public final Guideline guideline;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatImageView thirdImage;
    public final RootConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ViewPager2 pager;

    public ActivityBinding(ConstraintLayout rootView,
                            Guideline guideline,
                            AppCompatImageView firstImage,
                            AppCompatImageView secondImage,
                            AppCompatImageView thirdImage,
                            RootConstraintLayout rootLayout,
                            TabLayout tabLayout,
                            AppCompatTextView titleText,
                            AppCompatTextView subtitleText,
                            ViewPager2 pager) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates with no parent and no attachment, so layout attributes on the root that need a
     * parent are not applied.
     */
    public static ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  null, false);
    }


    public static ActivityBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Always inflates unattached; a non-null parent only supplies layout params here, and
        // attachment is done by hand below.
        View root = inflater.inflate(LayoutIds.activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityBinding bind(View rootView) {
        // id keeps the last looked-up view, which is the missing one when a lookup fails
        int id;
        id = ViewIds.guideline;
        // Each lookup runs only if all earlier ones found their view, so this order decides which
        // missing view gets reported.
        Guideline guideline = rootView.findViewById(id);
        if (guideline != null) {
            id = ViewIds.firstImage;
            AppCompatImageView firstImage = rootView.findViewById(id);
            if (firstImage != null) {
                id = ViewIds.secondImage;
                AppCompatImageView secondImage = rootView.findViewById(id);
                if (secondImage != null) {
                    id = ViewIds.thirdImage;
                    AppCompatImageView thirdImage = rootView.findViewById(id);
                    if (thirdImage != null) {
                        id = ViewIds.rootLayout;
                        RootConstraintLayout rootLayout = rootView.findViewById(id);
                        if (rootLayout != null) {
                            id = ViewIds.tabLayout;
                            TabLayout tabLayout = rootView.findViewById(id);
                            if (tabLayout != null) {
                                id = ViewIds.titleText;
                                AppCompatTextView titleText = rootView.findViewById(id);
                                if (titleText != null) {
                                    id = ViewIds.subtitleText;
                                    AppCompatTextView subtitleText = rootView.findViewById(id);
                                    if (subtitleText != null) {
                                        id = ViewIds.pager;
                                        ViewPager2 pager = rootView.findViewById(id);
                                        if (pager != null) {
                                            // The cast requires the bound root itself to be a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException here.
                                            return new ActivityBinding((ConstraintLayout) rootView, guideline,
                                                    firstImage, secondImage, thirdImage, rootLayout, tabLayout,
                                                    titleText, subtitleText, pager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and id then holds that view's id. For
        // example, a missing tabLayout stops at the sixth check and names ViewIds.tabLayout.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed directly by the resource name, with nothing
        // added between them.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingResourceName));
    }
}
