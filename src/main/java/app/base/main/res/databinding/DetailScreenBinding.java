/*
 * Holds typed references to the views that the detail_screen layout must contain, with a
 * NestedScrollView as the root. inflate builds the view tree from LayoutIds.detail_screen, adds it
 * to a parent if asked, and hands it to bind. bind looks up each child by its ViewIds constant in
 * a fixed order. If every child is found, it passes them all to the constructor; otherwise it
 * stops at the first missing one and throws a NullPointerException naming that id's resource. The
 * fields are final and set only by the constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
package app.base.main.res.databinding;

import StringDecoder.core.client.app.LayoutIds;
import StringDecoder.core.client.app.ViewIds;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implements ViewBinding so that generic code can reach the root view through getRoot without
 * knowing this concrete layout.
 */
public final class DetailScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the inflated top view itself, not a child of it; bind fills it by casting the view
     * it is given to NestedScrollView.
     */
    public final NestedScrollView root;

    /**
     * The fields declared as ConstraintLayout (containerLayout, bottomLayout, mediaLayout,
     * headerContainer) must be that class in the layout, or the typed assignment in bind fails
     * with ClassCastException.
     */
    public final ConstraintLayout containerLayout;

    public final ConstraintLayout bottomLayout;

    /**
     * A constraint Group is not a parent of views; it refers to views by id inside the
     * ConstraintLayout and applies visibility changes to all of them together.
     */
    public final Group groupPrimary;

    public final Group groupSecondary;

    public final AppCompatImageView actionImage;

    public final ImageView coverImage;

    public final ImageView iconImage;

    public final AppCompatImageView playImage;

    public final AppCompatImageView favoriteImage;

    public final AppCompatImageView moreImage;

    public final ImageView thumbImage;

    public final LinearLayoutCompat actionsContainer;

    public final LinearLayoutCompat infoLayout;

    public final LinearLayoutCompat statsLayout;

    public final LinearLayoutCompat extraLayout;

    public final ConstraintLayout mediaLayout;

    public final ImageView avatarImage;

    public final LinearLayout ratingLayout;

    public final LinearLayoutCompat buttonRow;

    public final View divider;

    public final ImageView badgeImage;

    public final ConstraintLayout headerContainer;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ImageView overlayImage;

    public final AppCompatImageView closeImage;

    /**
     * Each of the two RecyclerViews needs its own adapter and layout manager before it shows any
     * items.
     */
    public final RecyclerView listRecycler;

    public final RecyclerView gridRecycler;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView extraText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView countText;

    /**
     * Typed as plain TextView rather than AppCompatTextView, as are subText, durationText,
     * authorText and tagText, so only the TextView API is reachable through these fields.
     */
    public final TextView legacyTitleText;

    public final TextView subText;

    public final AppCompatTextView likesText;

    public final AppCompatTextView sharesText;

    public final AppCompatTextView viewsText;

    public final AppCompatTextView commentsText;

    public final TextView durationText;

    public final TextView authorText;

    public final TextView tagText;

    public final ImageView shadowImage;

    public final AppCompatTextView statusText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView infoText;

    public final AppCompatTextView timestampText;

    public final AppCompatTextView hintText;

    /**
     * Stores each view as given, without null checks. bind is the path that ensures no view is
     * null, so code calling this constructor directly must supply non-null views itself to keep
     * that rule.
     */
    public DetailScreenBinding(NestedScrollView root,
            ConstraintLayout containerLayout, ConstraintLayout bottomLayout,
            Group groupPrimary, Group groupSecondary,
            AppCompatImageView actionImage, ImageView coverImage,
            ImageView iconImage, AppCompatImageView playImage,
            AppCompatImageView favoriteImage, AppCompatImageView moreImage,
            ImageView thumbImage, LinearLayoutCompat actionsContainer,
            LinearLayoutCompat infoLayout, LinearLayoutCompat statsLayout,
            LinearLayoutCompat extraLayout, ConstraintLayout mediaLayout,
            ImageView avatarImage, LinearLayout ratingLayout,
            LinearLayoutCompat buttonRow, View divider,
            ImageView badgeImage, ConstraintLayout headerContainer,
            LinearLayout leftLayout, LinearLayout rightLayout,
            ImageView overlayImage, AppCompatImageView closeImage,
            RecyclerView listRecycler, RecyclerView gridRecycler,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView descriptionText, AppCompatTextView extraText,
            AppCompatTextView dateText, AppCompatTextView timeText,
            AppCompatTextView countText, TextView legacyTitleText,
            TextView subText, AppCompatTextView likesText,
            AppCompatTextView sharesText, AppCompatTextView viewsText,
            AppCompatTextView commentsText, TextView durationText,
            TextView authorText, TextView tagText, ImageView shadowImage,
            AppCompatTextView statusText, AppCompatTextView footerText,
            AppCompatTextView infoText, AppCompatTextView timestampText,
            AppCompatTextView hintText) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.bottomLayout = bottomLayout;
        this.groupPrimary = groupPrimary;
        this.groupSecondary = groupSecondary;
        this.actionImage = actionImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.playImage = playImage;
        this.favoriteImage = favoriteImage;
        this.moreImage = moreImage;
        this.thumbImage = thumbImage;
        this.actionsContainer = actionsContainer;
        this.infoLayout = infoLayout;
        this.statsLayout = statsLayout;
        this.extraLayout = extraLayout;
        this.mediaLayout = mediaLayout;
        this.avatarImage = avatarImage;
        this.ratingLayout = ratingLayout;
        this.buttonRow = buttonRow;
        this.divider = divider;
        this.badgeImage = badgeImage;
        this.headerContainer = headerContainer;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.overlayImage = overlayImage;
        this.closeImage = closeImage;
        this.listRecycler = listRecycler;
        this.gridRecycler = gridRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.extraText = extraText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.legacyTitleText = legacyTitleText;
        this.subText = subText;
        this.likesText = likesText;
        this.sharesText = sharesText;
        this.viewsText = viewsText;
        this.commentsText = commentsText;
        this.durationText = durationText;
        this.authorText = authorText;
        this.tagText = tagText;
        this.shadowImage = shadowImage;
        this.statusText = statusText;
        this.footerText = footerText;
        this.infoText = infoText;
        this.timestampText = timestampText;
        this.hintText = hintText;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it. When it is false, parent may be null.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view; parent only supplies layout
        // parameters for the root. Attaching, when wanted, happens in the next step, so the
        // returned View is always the layout root and never the parent.
        View root = inflater.inflate(LayoutIds.detail_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the inflated layout lacks a required child, bind throws NullPointerException, even
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Also binds a view that was inflated elsewhere. rootView must itself be a NestedScrollView,
     * or the cast at the return throws ClassCastException after all the lookups have succeeded.
     */
    public static DetailScreenBinding bind(View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so that
        // the code after the block can still read which id was missing.
        int id;
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        missingId: {
            id = ViewIds.container_layout;
            // findViewById searches rootView and its descendants and returns null when no view has
            // this id. A view with this id but of a different class is not treated as missing; the
            // assignment's cast throws ClassCastException instead.
            ConstraintLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            id = ViewIds.bottom_layout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ViewIds.group_primary;
            Group groupPrimary = rootView.findViewById(id);
            if (groupPrimary == null) {
                break missingId;
            }

            id = ViewIds.group_secondary;
            Group groupSecondary = rootView.findViewById(id);
            if (groupSecondary == null) {
                break missingId;
            }

            id = ViewIds.action_image;
            AppCompatImageView actionImage = rootView.findViewById(id);
            if (actionImage == null) {
                break missingId;
            }

            id = ViewIds.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = ViewIds.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.play_image;
            AppCompatImageView playImage = rootView.findViewById(id);
            if (playImage == null) {
                break missingId;
            }

            id = ViewIds.favorite_image;
            AppCompatImageView favoriteImage = rootView.findViewById(id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = ViewIds.more_image;
            AppCompatImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = ViewIds.thumb_image;
            ImageView thumbImage = rootView.findViewById(id);
            if (thumbImage == null) {
                break missingId;
            }

            id = ViewIds.actions_container;
            LinearLayoutCompat actionsContainer = rootView.findViewById(id);
            if (actionsContainer == null) {
                break missingId;
            }

            id = ViewIds.info_layout;
            LinearLayoutCompat infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = ViewIds.stats_layout;
            LinearLayoutCompat statsLayout = rootView.findViewById(id);
            if (statsLayout == null) {
                break missingId;
            }

            id = ViewIds.extra_layout;
            LinearLayoutCompat extraLayout = rootView.findViewById(id);
            if (extraLayout == null) {
                break missingId;
            }

            id = ViewIds.media_layout;
            ConstraintLayout mediaLayout = rootView.findViewById(id);
            if (mediaLayout == null) {
                break missingId;
            }

            id = ViewIds.avatar_image;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.rating_layout;
            LinearLayout ratingLayout = rootView.findViewById(id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = ViewIds.button_row;
            LinearLayoutCompat buttonRow = rootView.findViewById(id);
            if (buttonRow == null) {
                break missingId;
            }

            // Typed as plain View, so a view of any class under this id satisfies the lookup.
            id = ViewIds.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.badge_image;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ViewIds.header_container;
            ConstraintLayout headerContainer = rootView.findViewById(id);
            if (headerContainer == null) {
                break missingId;
            }

            id = ViewIds.left_layout;
            LinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = ViewIds.right_layout;
            LinearLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = ViewIds.overlay_image;
            ImageView overlayImage = rootView.findViewById(id);
            if (overlayImage == null) {
                break missingId;
            }

            id = ViewIds.close_image;
            AppCompatImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.list_recycler;
            RecyclerView listRecycler = rootView.findViewById(id);
            if (listRecycler == null) {
                break missingId;
            }

            id = ViewIds.grid_recycler;
            RecyclerView gridRecycler = rootView.findViewById(id);
            if (gridRecycler == null) {
                break missingId;
            }

            id = ViewIds.title_text;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitle_text;
            AppCompatTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.description_text;
            AppCompatTextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.extra_text;
            AppCompatTextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            id = ViewIds.date_text;
            AppCompatTextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.time_text;
            AppCompatTextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = ViewIds.count_text;
            AppCompatTextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = ViewIds.legacy_title_text;
            TextView legacyTitleText = rootView.findViewById(id);
            if (legacyTitleText == null) {
                break missingId;
            }

            id = ViewIds.sub_text;
            TextView subText = rootView.findViewById(id);
            if (subText == null) {
                break missingId;
            }

            id = ViewIds.likes_text;
            AppCompatTextView likesText = rootView.findViewById(id);
            if (likesText == null) {
                break missingId;
            }

            id = ViewIds.shares_text;
            AppCompatTextView sharesText = rootView.findViewById(id);
            if (sharesText == null) {
                break missingId;
            }

            id = ViewIds.views_text;
            AppCompatTextView viewsText = rootView.findViewById(id);
            if (viewsText == null) {
                break missingId;
            }

            id = ViewIds.comments_text;
            AppCompatTextView commentsText = rootView.findViewById(id);
            if (commentsText == null) {
                break missingId;
            }

            id = ViewIds.duration_text;
            TextView durationText = rootView.findViewById(id);
            if (durationText == null) {
                break missingId;
            }

            id = ViewIds.author_text;
            TextView authorText = rootView.findViewById(id);
            if (authorText == null) {
                break missingId;
            }

            id = ViewIds.tag_text;
            TextView tagText = rootView.findViewById(id);
            if (tagText == null) {
                break missingId;
            }

            id = ViewIds.shadow_image;
            ImageView shadowImage = rootView.findViewById(id);
            if (shadowImage == null) {
                break missingId;
            }

            id = ViewIds.status_text;
            AppCompatTextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.footer_text;
            AppCompatTextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.info_text;
            AppCompatTextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            id = ViewIds.timestamp_text;
            AppCompatTextView timestampText = rootView.findViewById(id);
            if (timestampText == null) {
                break missingId;
            }

            // This is the last lookup. A new required view needs its own find-and-check step
            // inside this block, plus a matching constructor parameter and field, or it will never
            // be checked.
            id = ViewIds.hint_text;
            AppCompatTextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The arguments must follow the
            // constructor's parameter order; many neighbouring parameters share a type, so a swap
            // would still compile and silently bind the wrong views.
            return new DetailScreenBinding((NestedScrollView) rootView, containerLayout, bottomLayout, groupPrimary, groupSecondary, actionImage, coverImage, iconImage, playImage, favoriteImage, moreImage, thumbImage, actionsContainer, infoLayout, statsLayout, extraLayout, mediaLayout, avatarImage, ratingLayout, buttonRow, divider, badgeImage, headerContainer, leftLayout, rightLayout, overlayImage, closeImage, listRecycler, gridRecycler, titleText, subtitleText, descriptionText, extraText, dateText, timeText, countText, legacyTitleText, subText, likesText, sharesText, viewsText, commentsText, durationText, authorText, tagText, shadowImage, statusText, footerText, infoText, timestampText, hintText);
        }
        // Reached only through a break, so id is the first required view that was absent. For
        // example, if container_layout was found but bottom_layout was not, id is
        // ViewIds.bottom_layout. getResourceName turns it into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is followed by the resource name; on this path no binding is ever
        // created.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
