/*
 * Binds the ViewIds.listScreen layout: a ConstraintLayout root with an icon ImageView, a
 * RecyclerView, and title and subtitle TextViews. There are two inflate overloads that create the
 * tree, the short one with no parent, and both end in bind. bind finds each child by its WidgetIds
 * constant or throws, naming the first missing one.
 */
package CymeVo.etttW.etttW.calratra.layout;

import app.module.core.support.StringDecoder;
import StringDecoder.feature.weather.ui.ViewIds;
import app.mobile.core.ui.WidgetIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView titleView;

   @NonNull
   public final TextView subtitleView;

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * Stores the references as given; bind is what ensures they are non-null.
    */
   public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
       @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
       @NonNull TextView subtitleView) {
      this.root = rootView;
      this.iconView = iconView;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   @NonNull
   public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated without attaching, so the inflated view and not the parent is
      // returned and bound; a true attachToParent requires a non-null parent.
      View root = inflater.inflate(ViewIds.listScreen, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflater has no parent to build layout parameters from, so the
      // root's layout attributes are not turned into them; passing false keeps addView from being
      // called on null.
      return inflate(inflater, null, false);
    }

   @NonNull
   public static ListScreenBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view so its resource name can be reported.
      int id;
      missingId: {
        // The lookup order is icon, recycler, title, subtitle; the first null decides which id is
        // reported.
        id = WidgetIds.listIcon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView == null) {
          break missingId;
        }

        id = WidgetIds.listRecycler;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        id = WidgetIds.listTitle;
        TextView titleView = rootView.findViewById(id);
        if (titleView == null) {
          break missingId;
        }

        id = WidgetIds.listSubtitle;
        TextView subtitleView = rootView.findViewById(id);
        if (subtitleView == null) {
          break missingId;
        }

        // The cast throws ClassCastException unless the layout's root element is a
        // ConstraintLayout.
        return new ListScreenBinding((ConstraintLayout) rootView, iconView, recyclerView, titleView,
            subtitleView);
      }
      // The failing id is turned into its resource name and appended to the decoded prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
