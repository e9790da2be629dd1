/*
 * Gives callers typed access to the list layout's nested container, two icons, a RecyclerView and
 * a footer view. inflate inflates Layouts.list and passes the root to bind. bind looks up six ids
 * in order. It hands the panel view to PanelBinding.bind and throws a NullPointerException naming
 * the first id that has no view.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView list;

  /**
   * Kept as a plain View, so the footer can be a view of any type.
   */
  @NonNull
  public final View footer;

  public ListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull ImageView icon, @NonNull ImageView emptyIcon, @NonNull RecyclerView list,
      @NonNull PanelBinding panel, @NonNull View footer) {
    this.root = root;
    this.layout = layout;
    this.icon = icon;
    this.emptyIcon = emptyIcon;
    this.list = list;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only; a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(Layouts.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and it must hold views for layout, icon, emptyIcon, list,
   * panel and footer, or the cast or lookups fail.
   */
  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // On a missing view, id keeps that view's id. For example, a missing list leaves id at
    // Ids.list, and the panel and footer are never looked up.
    missingId: {
      id = Ids.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = Ids.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = Ids.emptyIcon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = Ids.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = Ids.panel;
      View panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }
      // This class checks only that the panel view itself exists; PanelBinding.bind handles the
      // views inside it, and it runs before the footer lookup.
      PanelBinding panelBinding = PanelBinding.bind(panel);

      id = Ids.footer;
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      return new ListBinding((ConstraintLayout) rootView, layout, icon, emptyIcon, list,
          panelBinding, footer);
    }
    // Turns the failing id into its resource name to make the error message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode( new byte[] {}, new byte[] {}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
