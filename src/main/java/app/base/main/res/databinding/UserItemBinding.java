/*
 * Holds typed views for a user list item whose root is a ConstraintLayout: header and content
 * sections, an input, three images, an info row, a progress bar, a container, three texts and a
 * divider. The inflate methods inflate the item layout, optionally add it to a parent, and call
 * bind. bind looks up each child id in sequence and throws at the first one that is absent. On
 * success it passes every reference, plus the root twice, to the constructor.
 */
package app.base.main.res.databinding;

import app.base.main.res.LayoutIds;
import app.base.main.res.ViewIds;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout infoRow;

  /**
   * progressBar is looked up under ViewIds.itemProgress, not ViewIds.progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout container;

  /**
   * itemRoot is the same object as rootView; bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView statusText;

  /**
   * divider is looked up under ViewIds.itemDivider.
   */
  @NonNull
  public final View divider;

  public UserItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout content, @NonNull EditText input, @NonNull ImageView avatar,
      @NonNull ImageView icon, @NonNull ImageView badge, @NonNull LinearLayout infoRow,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout container,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView nameText, @NonNull TextView emailText,
      @NonNull TextView statusText, @NonNull View divider) {
    this.rootView = rootView;
    this.header = header;
    this.content = content;
    this.input = input;
    this.avatar = avatar;
    this.icon = icon;
    this.badge = badge;
    this.infoRow = infoRow;
    this.progressBar = progressBar;
    this.container = container;
    this.itemRoot = itemRoot;
    this.nameText = nameText;
    this.emailText = emailText;
    this.statusText = statusText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that parent only shapes layout parameters, then adds the root by
   * hand. attachToParent set to true needs a non-null parent, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.userItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which suits creating a view before it is placed somewhere,
    // for example in a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // The first nine lookups run before the root cast and the last four run after it. A wrong root
    // type is therefore reported only if the earlier views exist.
    missingId: {
      id = ViewIds.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.infoRow;
      LinearLayout infoRow = rootView.findViewById(id);
      if (infoRow == null) {
        break missingId;
      }

      id = ViewIds.itemProgress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Cast in the middle of the lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, before nameText is looked up.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = ViewIds.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.emailText;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.itemDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and itemRoot.
      return new UserItemBinding((ConstraintLayout) rootView, header, content, input, avatar, icon,
          badge, infoRow, progressBar, container, itemRoot, nameText, emailText, statusText,
          divider);
    }
    // id holds whichever lookup broke out. If only statusText is missing, for example, the message
    // ends with the resource name for ViewIds.statusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
