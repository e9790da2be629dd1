/*
 * Wraps an already inflated RelativeLayout that holds imageView and TEXT_LOGO; with no inflate
 * method here, callers such as ProgressPanelBinding pass in a sub-view they found themselves.
 */
package app.client.main.databinding;

import app.module.core.support.StringDecoder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.client.main.R;

public final class IconBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public IconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView logoText) {
    this.root = rootView;
    this.imageView = imageView;
    this.textView = logoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in order, so if both views are absent the exception names imageView, the first
    // one checked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The TEXT_LOGO view is passed as logoText and stored in the textView field.
      id = R.id.TEXT_LOGO;
      TextView logoText = rootView.findViewById(id);
      if (logoText == null) {
        break missingId;
      }

      return new IconBinding((RelativeLayout) rootView, imageView, logoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
