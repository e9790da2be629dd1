/*
 * Gives callers typed access to an image view and a ViewPager inside the image pager layout.
 * inflate inflates Layouts.imagePager and passes the root to bind. bind finds the two children in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package app.base.main.res.databinding;

import app.mobile.client.ui.Ids;
import app.mobile.client.ui.Layouts;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * Its root must be a ConstraintLayout, because bind casts to it.
 */
public final class ImagePagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewPager pager;

  public ImagePagerBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull ViewPager pager) {
    this.root = root;
    this.image = image;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(Layouts.imagePager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up before the pager, so if both are absent the error names the image id.
   */
  @NonNull
  public static ImagePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = Ids.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The pager field is filled from the view with id Ids.imagePager, so the field name and the
      // id name differ, and the two must stay paired when either changes.
      id = Ids.imagePager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Both views were found; the cast needs the root to be a ConstraintLayout.
      return new ImagePagerBinding((ConstraintLayout) rootView, image, pager);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode( new byte[] {}, new byte[] {}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
