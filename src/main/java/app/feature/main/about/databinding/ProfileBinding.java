package app.feature.main.about.databinding;

import app.module.core.support.StringDecoder;
import app.feature.main.about.LayoutIds;
import app.feature.main.about.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ProfileBinding implements ViewBinding {
  public final LinearLayout root;

  public final RoundedImageView avatarView;

  public final TextView nameView;

  public final TextView subtitleView;

  public final TextView bodyView;

  public final QMUITopBar topBar;

  public final TextView actionView;

  public ProfileBinding(LinearLayout root, RoundedImageView avatarView,
      TextView nameView, TextView subtitleView, TextView bodyView,
      QMUITopBar topBar, TextView actionView) {
    this.root = root;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.topBar = topBar;
    this.actionView = actionView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.profileLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.avatarId;
      RoundedImageView avatarView = (RoundedImageView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.titleViewId;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = ViewIds.nameViewId;
      TextView subtitleView = (TextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleViewId;
      TextView bodyView = (TextView) rootView.findViewById(id);
      if (bodyView == null) {
        break missingId;
      }

      id = ViewIds.topBarId;
      QMUITopBar topBar = (QMUITopBar) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.actionViewId;
      TextView actionView = (TextView) rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      return new ProfileBinding((LinearLayout) rootView, avatarView, nameView, subtitleView,
          bodyView, topBar, actionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
