/*
 * Wraps the layout ViewIds.image_caption and exposes its root ConstraintLayout plus a FrameLayout,
 * an ImageView and a TextView as final fields. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the three children in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package CymeVo.etttW.etttW.calratra.layout;

import StringDecoder.feature.weather.ui.ViewIds;
import com.app.client.ui.ChildViewIds;
import app.module.core.support.StringDecoder;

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

public final class ImageCaptionBinding implements ViewBinding {
   @NonNull
   public final TextView caption;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final ImageView image;
   @NonNull
   public final ConstraintLayout rootView;

   public ImageCaptionBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull ImageView image, @NonNull TextView caption) {
      this.rootView = rootView;
      this.container = container;
      this.image = image;
      this.caption = caption;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // bind receives the inflated root, not the parent, so the binding wraps the same view
      // whether or not it was attached.
      View root = inflater.inflate(ViewIds.image_caption, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ImageCaptionBinding bind(@NonNull View rootView) {
      int id = ChildViewIds.caption_container;
      FrameLayout container = (FrameLayout)rootView.findViewById(id);
      if (container != null) {
         // main_image and main_label are also looked up by ItemListBinding. Each search stays
         // inside this rootView's subtree, so the shared ids do not collide between the two
         // layouts.
         id = ChildViewIds.main_image;
         ImageView image = (ImageView)rootView.findViewById(id);
         if (image != null) {
            id = ChildViewIds.main_label;
            TextView caption = (TextView)rootView.findViewById(id);
            if (caption != null) {
               return new ImageCaptionBinding((ConstraintLayout)rootView, container, image, caption);
            }
         }
      }

      // Report the resource name of the first view that was not found
      String missingId = rootView.getResources().getResourceName(id);
      // If the container is absent, id still holds caption_container, so the message names that
      // view and the image and caption are never searched.
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
