/*
 * Binds the ViewIds.mapPanel layout. Its ConstraintLayout root holds header and content
 * ConstraintLayouts, two ImageViews, a Baidu MapView, a TimelineView and four TextViews. inflate
 * builds the tree and calls bind, which looks up each child by its WidgetIds constant in order and
 * throws with the name of the first one not found. footerLayout is not searched for: bind reuses
 * the root view for it, so getRoot and footerLayout return the same object.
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

import com.baidu.mapapi.map.MapView;

import androidx.viewbinding.ViewBinding;

import defPackage.TimelineView;

public final class MapPanelBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ConstraintLayout headerLayout;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final ImageView photoView;

   @NonNull
   public final MapView mapView;

   @NonNull
   public final ConstraintLayout footerLayout;

   @NonNull
   public final TimelineView panelView;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView captionText;

   @NonNull
   public final TextView actionText;

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * footerLayout is taken as a separate argument, even though bind passes rootView for both it
    * and the root.
    */
   public MapPanelBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
       @NonNull ImageView iconView, @NonNull ImageView photoView, @NonNull MapView mapView,
       @NonNull ConstraintLayout footerLayout, @NonNull TimelineView panelView,
       @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView captionText,
       @NonNull TextView actionText) {
      this.root = rootView;
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      this.iconView = iconView;
      this.photoView = photoView;
      this.mapView = mapView;
      this.footerLayout = footerLayout;
      this.panelView = panelView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.actionText = actionText;
   }

   @NonNull
   public static MapPanelBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the panel's own root for bind; parent, if given,
      // only sets its layout parameters, and must be non-null when attachToParent is true.
      View root = inflater.inflate(ViewIds.mapPanel, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static MapPanelBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root's layout attributes have no parent to build layout
      // parameters from, and nothing is attached.
      return inflate(inflater, null, false);
    }

   @NonNull
   public static MapPanelBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view so its resource name can be reported.
      int id;
      missingId: {
        // Header, content, icon, photo and map are checked before the timeline and the texts, so a
        // missing mapView is reported ahead of any missing text.
        id = WidgetIds.mapHeader;
        ConstraintLayout headerLayout = rootView.findViewById(id);
        if (headerLayout == null) {
          break missingId;
        }

        id = WidgetIds.mapContent;
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout == null) {
          break missingId;
        }

        id = WidgetIds.mapIcon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView == null) {
          break missingId;
        }

        id = WidgetIds.mapPhoto;
        ImageView photoView = rootView.findViewById(id);
        if (photoView == null) {
          break missingId;
        }

        id = WidgetIds.mapView;
        MapView mapView = rootView.findViewById(id);
        if (mapView == null) {
          break missingId;
        }

        // footerLayout is the root cast to ConstraintLayout, not a child lookup, so it never
        // triggers the break; id still holds WidgetIds.mapView at this point.
        ConstraintLayout footerLayout = (ConstraintLayout) rootView;

        id = WidgetIds.mapTimeline;
        TimelineView panelView = rootView.findViewById(id);
        if (panelView == null) {
          break missingId;
        }

        id = WidgetIds.mapTitle;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
          break missingId;
        }

        id = WidgetIds.mapSubtitle;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) {
          break missingId;
        }

        id = WidgetIds.mapCaption;
        TextView captionText = rootView.findViewById(id);
        if (captionText == null) {
          break missingId;
        }

        id = WidgetIds.mapAction;
        TextView actionText = rootView.findViewById(id);
        if (actionText == null) {
          break missingId;
        }

        // Both root and footerLayout receive the same rootView; a root that is not a
        // ConstraintLayout would already have thrown ClassCastException at the footerLayout cast.
        return new MapPanelBinding((ConstraintLayout) rootView, headerLayout, contentLayout,
            iconView, photoView, mapView, footerLayout, panelView, titleText, subtitleText,
            captionText, actionText);
      }
      // id holds the constant of the lookup that failed; getResourceName turns it into the full
      // name that is appended to the decoded prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
