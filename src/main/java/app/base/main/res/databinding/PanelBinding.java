package app.base.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

// The binding of the panel that ListBinding includes; ListBinding reads none of its views.
public final class PanelBinding implements ViewBinding {
  @NonNull
  public final View root;

  public PanelBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PanelBinding bind(@NonNull View rootView) {
    return new PanelBinding(rootView);
  }
}
