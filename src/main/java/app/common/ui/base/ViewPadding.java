package app.common.ui.base;

import android.view.View;

import compat.binding.LayoutBinding;
import display.helper.util.screen.ScreenUtils;

public final class ViewPadding {
   // Adds the status bar height to the top padding of the binding's root view.
   public static final <T extends LayoutBinding> void applyStatusBarPadding(T binding) {
      View root = binding.getRoot();
      root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + ScreenUtils.getStatusBarHeight(root.getContext()), root.getPaddingRight(), root.getPaddingBottom());
   }
}
