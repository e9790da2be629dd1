/*
 * Binds a search bar laid out in a ConstraintLayout: a search icon, a text input, a guideline, a
 * clear button and a progress bar. Either inflate method inflates the layout, optionally attaches
 * it, and calls bind. bind also works on a view that was inflated elsewhere. bind checks each
 * child id in turn, throws with the resource name of the first one it cannot find, and otherwise
 * builds the binding.
 */
package app.base.main.res.databinding;

import app.base.main.res.LayoutIds;
import app.base.main.res.ViewIds;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * The guideline is bound like the other views, so removing it from the layout makes bind throw
   * even though no code here reads it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final ProgressBar progressBar;

  public SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatEditText searchInput,
      @NonNull Guideline guideline, @NonNull AppCompatImageView clearButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.guideline = guideline;
    this.clearButton = clearButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation passes attach as false and calls addView itself when attachToParent is true. That
   * call needs a non-null parent; otherwise addView throws NullPointerException.
   */
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.searchBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument version with a null parent and no attachment; the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Each lookup writes id first, so a break always leaves id set to the view that was not found.
    missingId: {
      id = ViewIds.searchIcon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ViewIds.searchInput;
      AppCompatEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.clearButton;
      AppCompatImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      // The progress bar lookup uses ViewIds.progressBar; the list item binding in this package
      // uses ViewIds.itemProgress for its own bar.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new SearchBarBinding((ConstraintLayout) rootView, searchIcon, searchInput, guideline,
          clearButton, progressBar);
    }
    // Resolves the failing id to its resource name, so the exception names the view and not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
