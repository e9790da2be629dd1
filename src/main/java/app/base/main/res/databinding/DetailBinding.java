/*
 * Gives callers typed access to the views of the detail layout, so they can use the views without
 * looking them up again. A binding comes from inflate, which inflates Layouts.detail and hands the
 * new root to bind, or from bind on a view that is already inflated. bind finds each child by id
 * in a fixed order. It either builds the binding from all the found views or throws a
 * NullPointerException naming the first id it could not find. The constructor sets each field
 * once, and every field points into the inflated view tree.
 */
package app.base.main.res.databinding;

import app.mobile.client.ui.Ids;
import app.mobile.client.ui.Layouts;
import app.module.core.support.StringDecoder;

import defPackage.JustifiedEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot. The root must
 * be a ConstraintLayout, because bind casts the passed view to one.
 */
public final class DetailBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, not a child found by id, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final ProgressBar progress;

  /**
   * bind assigns the view found under Ids.actionBar to this type, so that view must be a
   * JustifiedEditText or a subclass; otherwise the assignment fails with a ClassCastException.
   */
  @NonNull
  public final JustifiedEditText actionBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView footerText;

  public DetailBinding(@NonNull ConstraintLayout root, @NonNull Guideline startGuide,
      @NonNull Guideline endGuide, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree,
      @NonNull AppCompatImageView imageFour, @NonNull AppCompatImageView imageFive,
      @NonNull ProgressBar progress, @NonNull JustifiedEditText actionBar,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView note,
      @NonNull AppCompatTextView footerText) {
    this.root = root;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.progress = progress;
    this.actionBar = actionBar;
    this.title = title;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.time = time;
    this.price = price;
    this.note = note;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the
    // root, while this method keeps the attach step to itself.
    View root = inflater.inflate(Layouts.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all sixteen ids. A missing id throws from this method,
   * and a root that is not a ConstraintLayout fails the final cast.
   */
  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A break leaves this block with id still holding the failed lookup, and no later lookup runs.
    // For example, if the end guideline is absent, id equals Ids.endGuide when control reaches the
    // message code.
    missingId: {
      id = Ids.startGuide;
      Guideline startGuide = rootView.findViewById(id);
      if (startGuide == null) {
        break missingId;
      }

      id = Ids.endGuide;
      Guideline endGuide = rootView.findViewById(id);
      if (endGuide == null) {
        break missingId;
      }

      id = Ids.imageOne;
      AppCompatImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = Ids.imageTwo;
      AppCompatImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = Ids.imageThree;
      AppCompatImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = Ids.imageFour;
      AppCompatImageView imageFour = rootView.findViewById(id);
      if (imageFour == null) {
        break missingId;
      }

      id = Ids.imageFive;
      AppCompatImageView imageFive = rootView.findViewById(id);
      if (imageFive == null) {
        break missingId;
      }

      id = Ids.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = Ids.actionBar;
      JustifiedEditText actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = Ids.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = Ids.subtitleText;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = Ids.dateText;
      AppCompatTextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = Ids.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = Ids.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = Ids.note;
      AppCompatTextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = Ids.footerText;
      AppCompatTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, so no field of the result is null.
      return new DetailBinding((ConstraintLayout) rootView, startGuide, endGuide, imageOne, imageTwo,
          imageThree, imageFour, imageFive, progress, actionBar, title, subtitleText, dateText,
          time, price, note, footerText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The decoded prefix is put ahead of the resource name to make the exception message.
    String missingId = StringDecoder.decode( new byte[] {}, new byte[] {}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
