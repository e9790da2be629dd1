package defPackage;

import com.google.android.material.tabs.TabLayout;

public final class ChatTabsActivity$TabSelectionListener implements TabLayout.Wrirr_2 {
   @Override
   public void Wu(TabLayout.Tab tab) {
   }

   @Override
   public void aiiete(TabLayout.Tab tab) {
   }

   @Override
   public void etttW(TabLayout.Tab tab) {
   }
}
