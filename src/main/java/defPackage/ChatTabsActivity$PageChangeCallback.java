/*
 * Page-change callback that only forwards onPageSelected to the ViewPager2 base class and adds
 * nothing of its own.
 */
package defPackage;

import androidx.viewpager2.widget.ViewPager2;

public final class ChatTabsActivity$PageChangeCallback extends ViewPager2.OnPageChangeCallback {
   @Override
   public void onPageSelected(int position) {
      super.onPageSelected(position);
   }
}
