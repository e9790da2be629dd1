package defPackage;

import androidx.viewpager2.widget.ViewPager2;

public final class ChatTabsActivity$PageChangeCallback extends ViewPager2.OnPageChangeCallback {
   @Override
   public void Wu(int position) {
      super.Wu(position);
   }
}
