/*
 * Supplies a two-tab layout binder: the first tab hosts an AboutFragment and the second a fragment
 * from PagerHolder.factory. Each configure method loads a base icon and a state icon, picks the
 * state icon and the last text color from isAlternate(), and passes them with a label and a badge
 * color to the shared TabStyler instance. isTabFragment recognises a first-tab fragment by its
 * type alone.
 */
package defPackage;

import app.feature.main.weather.AboutFragment;
import app.base.common.ui.PagerHolder;
import app.feature.main.weather.ResourceIds;
import app.base.common.ui.TabIcons;
import app.feature.main.weather.TabLayoutBinder;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import kit.ui.tab.style.helper.TabStyler;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ColorUtils;

public final class ChatTabConfig extends TabLayoutBinder {
   @Override
   public boolean isTabFragment(Fragment fragment) {
      return fragment instanceof AboutFragment;
   }

   @Override
   public Fragment createFirstFragment() {
      return AboutFragment.factory.newInstance();
   }

   @Override
   public Drawable createIcon() {
      // In alternate mode the color is read through ContextCompat with this binder as the Context;
      // otherwise ColorUtils resolves the primary color resource.
      if (this.isAlternate()) {
         return new ColorDrawable(ContextCompat.getColor(this, ResourceIds.drawableRes));
      }
      return new ColorDrawable(ColorUtils.getColor(ResourceIds.primaryColorRes));
   }

   @Override
   public void configureFirstTab(Context context, TabLayout.Tab tab, boolean selected) {
      TabStyler.Styler styler = TabStyler.instance;
      Drawable icon = AppCompatResources.getDrawable(context, TabIcons.homeIcon);
      // checkNotNull throws if the drawable resource cannot be loaded, so a missing icon fails
      // here rather than inside the styler.
      Intrinsics.checkNotNull(icon);
      // Outside alternate mode the "off" variant is used, in alternate mode the "on" variant.
      Drawable stateIcon = AppCompatResources.getDrawable(context, !this.isAlternate() ? TabIcons.homeIconOff : TabIcons.homeIconOn);
      Intrinsics.checkNotNull(stateIcon);
      // The final color follows the same switch: the text color normally, the windSpeedRes color
      // in alternate mode.
      styler.apply(tab, context, selected, icon, stateIcon,
              StringDecoder.decode(new byte[]{}, new byte[]{}),
              ColorUtils.getColor(ResourceIds.badgeRes), ColorUtils.getColor(!this.isAlternate() ? ResourceIds.textColorRes : ResourceIds.windSpeedRes));
   }

   @Override
   public Fragment createSecondFragment() {
      return PagerHolder.factory.create();
   }

   @Override
   public void configureSecondTab(Context context, TabLayout.Tab tab, boolean selected) {
      TabStyler.Styler styler = TabStyler.instance;
      // Same steps as configureFirstTab, but with the chat icon set in place of the home icons.
      Drawable icon = AppCompatResources.getDrawable(context, TabIcons.chatIcon);
      Intrinsics.checkNotNull(icon);
      Drawable stateIcon = AppCompatResources.getDrawable(context, !this.isAlternate() ? TabIcons.chatIconOff : TabIcons.chatIconOn);
      Intrinsics.checkNotNull(stateIcon);
      styler.apply(tab, context, selected, icon, stateIcon,
              StringDecoder.decode(new byte[]{}, new byte[]{}),
              ColorUtils.getColor(ResourceIds.badgeRes), ColorUtils.getColor(!this.isAlternate() ? ResourceIds.textColorRes : ResourceIds.windSpeedRes));
   }
}
