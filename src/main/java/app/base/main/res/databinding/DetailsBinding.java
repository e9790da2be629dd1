/*
 * Keeps typed references to the views of one screen whose root is a FrameLayout, so callers read
 * fields instead of repeating lookups. The static bind method fills an instance from a view that
 * has already been inflated. It looks up each child id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. If every lookup succeeds, it passes all
 * the references to the constructor. This class has no inflate method, so the caller must inflate
 * the layout before calling bind.
 */
package app.base.main.res.databinding;

import app.base.main.res.ViewIds;
import app.module.core.support.StringDecoder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon1;

  /**
   * panel is the same object as rootView, because bind fills both from the root view cast to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout row6;

  /**
   * icon7 is declared as a TextView. The generic findViewById in bind casts to that type, so a
   * view of another type under this id fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final TextView icon7;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  public DetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon1,
      @NonNull FrameLayout panel, @NonNull LinearLayout row1, @NonNull View divider,
      @NonNull LinearLayout row2, @NonNull TextView label1, @NonNull LinearLayout row3,
      @NonNull ImageView icon4, @NonNull TextView label2, @NonNull LinearLayout row4,
      @NonNull ImageView icon3, @NonNull LinearLayout row5, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView icon2, @NonNull LinearLayout row6,
      @NonNull TextView icon7, @NonNull LinearLayout row7, @NonNull ImageView icon8,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.panel = panel;
    this.row1 = row1;
    this.divider = divider;
    this.row2 = row2;
    this.label1 = label1;
    this.row3 = row3;
    this.icon4 = icon4;
    this.label2 = label2;
    this.row4 = row4;
    this.icon3 = icon3;
    this.row5 = row5;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon2 = icon2;
    this.row6 = row6;
    this.icon7 = icon7;
    this.row7 = row7;
    this.icon8 = icon8;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }

  /**
   * Returns the FrameLayout root that ViewBinding requires; it is the view that was passed to
   * bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a FrameLayout that contains every listed id. findViewById also
   * checks rootView itself, so an id may match the root.
   */
  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, which the message below needs.
    missingId: {
      id = ViewIds.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      // The root is cast here, after the icon1 lookup. A root that is not a FrameLayout therefore
      // throws ClassCastException only if icon1 was found.
      FrameLayout panel = (FrameLayout) rootView;

      id = ViewIds.row1;
      LinearLayout row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.row2;
      LinearLayout row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = ViewIds.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = ViewIds.row3;
      LinearLayout row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      id = ViewIds.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = ViewIds.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = ViewIds.row4;
      LinearLayout row4 = rootView.findViewById(id);
      if (row4 == null) {
        break missingId;
      }

      id = ViewIds.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = ViewIds.row5;
      LinearLayout row5 = rootView.findViewById(id);
      if (row5 == null) {
        break missingId;
      }

      id = ViewIds.icon5;
      ImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = ViewIds.icon6;
      ImageView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = ViewIds.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = ViewIds.row6;
      LinearLayout row6 = rootView.findViewById(id);
      if (row6 == null) {
        break missingId;
      }

      id = ViewIds.icon7;
      TextView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = ViewIds.row7;
      LinearLayout row7 = rootView.findViewById(id);
      if (row7 == null) {
        break missingId;
      }

      id = ViewIds.icon8;
      ImageView icon8 = rootView.findViewById(id);
      if (icon8 == null) {
        break missingId;
      }

      id = ViewIds.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = ViewIds.label4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = ViewIds.label5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and panel, which is why the two fields
      // share one object.
      return new DetailsBinding((FrameLayout) rootView, icon1, panel, row1, divider, row2, label1,
          row3, icon4, label2, row4, icon3, row5, icon5, icon6, icon2, row6, icon7, row7, icon8,
          label3, label4, label5);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if row3
    // is absent, id still holds ViewIds.row3 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name, so the thrown message always ends with
    // the name of the missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
