/*
 * Gives callers typed access to the ViewPager2 and TabLayout of the tab pager layout, whose root
 * is a LinearLayout. inflate inflates Layouts.tabPager and passes the root to bind. bind finds the
 * pager and then the tabs, and throws a NullPointerException naming the first missing id.
 */
package app.base.main.res.databinding;

import app.mobile.client.ui.Ids;
import app.mobile.client.ui.Layouts;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings here, its root is a LinearLayout, and bind casts the given view to
 * that type.
 */
public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  public TabPagerBinding(@NonNull LinearLayout root, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs) {
    this.root = root;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from it. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(Layouts.tabPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout that holds both ids, or a NullPointerException or a
   * ClassCastException follows.
   */
  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // If the pager is absent, the tabs are never looked up, and the error names Ids.pager.
    missingId: {
      id = Ids.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = Ids.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only once both views were found.
      return new TabPagerBinding((LinearLayout) rootView, pager, tabs);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode( new byte[] {}, new byte[] {}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
