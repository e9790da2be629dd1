/*
 * Gives callers typed access to the name, email and phone inputs, their labels, a guideline and
 * three hint texts of the form layout. inflate inflates Layouts.form and passes the root to bind.
 * bind finds ten children by id in a fixed order and builds the binding only if it finds all of
 * them. At the first missing id it throws a NullPointerException whose message ends with that id's
 * resource name.
 */
package app.base.main.res.databinding;

import app.mobile.client.ui.Ids;
import app.mobile.client.ui.Layouts;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

/**
 * The root held here must be a ConstraintLayout, because bind casts the view it is given to that
 * type.
 */
public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatTextView phoneLabel;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatTextView hintOne;

  @NonNull
  public final AppCompatTextView hintTwo;

  @NonNull
  public final AppCompatTextView hintThree;

  /**
   * Assigns the views without checking them, so a direct caller must supply non-null views
   * matching the layout.
   */
  public FormBinding(@NonNull ConstraintLayout root, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatTextView nameLabel, @NonNull AppCompatEditText emailInput,
      @NonNull AppCompatTextView emailLabel, @NonNull AppCompatEditText phoneInput,
      @NonNull AppCompatTextView phoneLabel, @NonNull Guideline guide,
      @NonNull AppCompatTextView hintOne, @NonNull AppCompatTextView hintTwo,
      @NonNull AppCompatTextView hintThree) {
    this.root = root;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.guide = guide;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Callers must pass the parent and the attach flag. parent may be null only when attachToParent
   * is false, or addView fails.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can generate layout params for the root;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(Layouts.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on the root of an inflated form layout. The root must be a ConstraintLayout, and each of
   * the ten ids must name a view of the declared type, or the cast fails.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The first missing view breaks out with id set to its id. For example, if phoneInput is
    // absent, id is Ids.phoneInput, and the checks for phoneLabel through hintThree are skipped.
    missingId: {
      id = Ids.nameInput;
      AppCompatEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = Ids.nameLabel;
      AppCompatTextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = Ids.emailInput;
      AppCompatEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = Ids.emailLabel;
      AppCompatTextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = Ids.phoneInput;
      AppCompatEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = Ids.phoneLabel;
      AppCompatTextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = Ids.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = Ids.hintOne;
      AppCompatTextView hintOne = rootView.findViewById(id);
      if (hintOne == null) {
        break missingId;
      }

      id = Ids.hintTwo;
      AppCompatTextView hintTwo = rootView.findViewById(id);
      if (hintTwo == null) {
        break missingId;
      }

      id = Ids.hintThree;
      AppCompatTextView hintThree = rootView.findViewById(id);
      if (hintThree == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeeded.
      return new FormBinding((ConstraintLayout) rootView, nameInput, nameLabel, emailInput,
          emailLabel, phoneInput, phoneLabel, guide, hintOne, hintTwo, hintThree);
    }
    // Turns the failing id into a readable resource name for the exception text.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode( new byte[] {}, new byte[] {}).concat(resourceName);
    // Throwing here means a returned FormBinding never has a null view.
    throw new NullPointerException(missingId);
  }
}
