/*
 * Binds web_loading_page, whose root is a ConstraintLayout, to final fields for thirteen child
 * views, one of them a Lottie animation. inflate creates the tree and may attach it to a parent,
 * then bind looks each child up by id in a fixed order. The first id not found stops the search
 * and is reported by resource name in a NullPointerException. Several fields are named differently
 * from the ids and constructor parameters that fill them, so the constructor's argument order, not
 * the names, decides which view lands in which field.
 */
package app.client.main.databinding;

import app.module.core.support.StringDecoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.client.main.R;

public final class LottieListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from the view with id IMAGE_BACKGROUND.
     */
    @NonNull
    public final ImageView background;

    /**
     * Filled from the view with id BUTTON_OK, looked up as an ImageView.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Receives the layoutFooter parameter, the view with id LAYOUT_FOOTER.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Receives the panelMain parameter, the view with id PANEL_MAIN.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayoutCompat listLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Receives hintText, the TEXT_HINT view; secondaryButton likewise receives footerText, the
     * TEXT_FOOTER view.
     */
    @NonNull
    public final AppCompatTextView primaryButton;

    @NonNull
    public final AppCompatTextView secondaryButton;

    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Arguments are stored by position; swapping two of the same type, such as the four TextViews,
     * would still compile and bind the wrong views.
     */
    public LottieListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
            @NonNull ImageView avatar, @NonNull FrameLayout frameContainer,
            @NonNull ConstraintLayout layoutFooter, @NonNull LottieAnimationView panelMain,
            @NonNull LinearLayoutCompat listContainer, @NonNull TextView titleView,
            @NonNull TextView detailText, @NonNull TextView timeView, @NonNull TextView subtitleView,
            @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView footerText,
            @NonNull RelativeLayout titleBar) {
        this.root = rootView;
        this.background = background;
        this.avatar = avatar;
        this.frameContainer = frameContainer;
        this.contentLayout = layoutFooter;
        this.animationView = panelMain;
        this.listLayout = listContainer;
        this.titleView = titleView;
        this.detailText = detailText;
        this.timeView = timeView;
        this.subtitleView = subtitleView;
        this.primaryButton = hintText;
        this.secondaryButton = footerText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LottieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be generated for the root; false defers
        // attaching to the explicit addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.web_loading_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Every step assigns id before its lookup, so after a break id still names the missing
        // view; for example, if only TEXT_TIME is absent, the first eight lookups succeed and the
        // exception reports TEXT_TIME.
        missingId: {
            id = R.id.IMAGE_BACKGROUND;
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.BUTTON_OK;
            // findViewById is generic, so the result is cast to the declared ImageView here; a
            // view of another type under this id throws ClassCastException instead of breaking
            // out.
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.FRAME_CONTAINER;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.LAYOUT_FOOTER;
            ConstraintLayout layoutFooter = rootView.findViewById(id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.PANEL_MAIN;
            LottieAnimationView panelMain = rootView.findViewById(id);
            if (panelMain == null) {
                break missingId;
            }

            id = R.id.LIST_CONTAINER;
            LinearLayoutCompat listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.TEXT_TITLE;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.TEXT_DETAIL;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.TEXT_TIME;
            TextView timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.TEXT_SUBTITLE;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.TEXT_HINT;
            AppCompatTextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.TEXT_FOOTER;
            AppCompatTextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all thirteen lookups succeed, so a
            // wrong root type throws ClassCastException rather than the missing-id
            // NullPointerException.
            return new LottieListBinding((ConstraintLayout) rootView, background, avatar,
                    frameContainer, layoutFooter, panelMain, listContainer, titleView, detailText,
                    timeView, subtitleView, hintText, footerText, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
