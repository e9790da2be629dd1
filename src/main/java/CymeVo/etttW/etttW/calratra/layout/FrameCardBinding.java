/*
 * Binds the views of the ViewIds.frameCard layout, whose root is a FrameLayout holding one
 * ImageView, a ConstraintLayout body and three TextViews. inflate creates the tree and delegates
 * to bind. bind finds each child by its WidgetIds constant and builds the binding, or throws
 * naming the first child not found.
 */
package CymeVo.etttW.etttW.calratra.layout;

import app.module.core.support.StringDecoder;
import StringDecoder.feature.weather.ui.ViewIds;
import app.mobile.core.ui.WidgetIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameCardBinding implements ViewBinding {
   @NonNull
   public final FrameLayout root;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ConstraintLayout bodyLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView footerText;

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return root;
   }

   /**
    * No null checks here; bind supplies values it has already tested.
    */
   public FrameCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
       @NonNull ConstraintLayout bodyLayout, @NonNull TextView titleText,
       @NonNull TextView subtitleText, @NonNull TextView footerText) {
      this.root = rootView;
      this.imageView = imageView;
      this.bodyLayout = bodyLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }

   @NonNull
   public static FrameCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The tree is inflated against parent for layout parameters but not attached, so the root
      // itself is returned; attachToParent then adds it and requires parent to be non-null.
      View root = inflater.inflate(ViewIds.frameCard, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static FrameCardBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view so its resource name can be reported.
      int id;
      missingId: {
        // The order is image, body, title, subtitle, footer; a layout missing both body and footer
        // reports only cardBody.
        id = WidgetIds.cardImage;
        ImageView imageView = rootView.findViewById(id);
        if (imageView == null) {
          break missingId;
        }

        id = WidgetIds.cardBody;
        ConstraintLayout bodyLayout = rootView.findViewById(id);
        if (bodyLayout == null) {
          break missingId;
        }

        id = WidgetIds.cardTitle;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
          break missingId;
        }

        id = WidgetIds.cardSubtitle;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) {
          break missingId;
        }

        id = WidgetIds.cardFooter;
        TextView footerText = rootView.findViewById(id);
        if (footerText == null) {
          break missingId;
        }

        // The cast requires the layout's root element to be a FrameLayout, while the other
        // bindings in this package cast to ConstraintLayout.
        return new FrameCardBinding((FrameLayout) rootView, imageView, bodyLayout, titleText,
            subtitleText, footerText);
      }
      // Turns the failing id into its resource name and throws it after the decoded prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
