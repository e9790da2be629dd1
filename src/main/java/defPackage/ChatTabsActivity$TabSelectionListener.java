/*
 * Tab selection listener whose three callbacks are all empty, so registering it changes nothing
 * when tabs are selected, unselected or reselected.
 */
package defPackage;

import com.google.android.material.tabs.TabLayout;

public final class ChatTabsActivity$TabSelectionListener implements TabLayout.OnTabSelectedListener {
   @Override
   public void onTabSelected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }
}
