/*
 * Gives typed access to a list page whose root is a LinearLayout: an icon, a list container, an
 * overlay, a RecyclerView and a title. The inflate methods inflate the page layout, optionally add
 * it to a parent, then pass the result to bind. bind resolves the five children in order and
 * throws at the first one missing. The single-argument inflate is the three-argument version with
 * no parent and no attachment.
 */
package app.base.main.res.databinding;

import app.base.main.res.LayoutIds;
import app.base.main.res.ViewIds;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * icon is looked up under ViewIds.clearButton, not under an id that matches its own name.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  public RecyclerPageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout listContainer, @NonNull RelativeLayout overlay,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.listContainer = listContainer;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout parameters.
   * The root is added by hand afterward. Passing true with a null parent fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.recyclerPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout attributes that depend on a parent are not resolved when the
    // view is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in the order below. Only the first missing id is reported, even if later ones
    // are also absent.
    missingId: {
      id = ViewIds.clearButton;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.listContainer;
      LinearLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      RelativeLayout overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here,
      // after every child was found.
      return new RecyclerPageBinding((LinearLayout) rootView, icon, listContainer, overlay,
          recyclerView, title);
    }
    // id still holds the lookup that failed, for example ViewIds.overlay if only the overlay is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
