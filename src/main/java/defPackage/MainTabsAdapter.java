/*
 * Supplies the two pages of a tab layout and styles their tab headers: the first tab hosts
 * AboutFragment, the second WeatherPagerFragment. Both configure methods hand TabStyler the tab,
 * the context, the selected flag, a selected and an unselected icon, a decoded label and the same
 * two colors. The two tabs therefore differ only in their icons and label.
 */
package defPackage;

import app.module.core.support.StringDecoder;
import app.feature.main.weather.AboutFragment;
import app.feature.main.weather.ResourceIds;
import app.main.feature.weather.TabIcons;
import app.feature.main.weather.TabLayoutBinder;
import app.feature.main.weather.WeatherPagerFragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.blankj.utilcode.util.ColorUtils;

import kit.ui.tab.style.helper.TabStyler;

public final class MainTabsAdapter extends TabLayoutBinder {
    @Override
    public boolean isTabFragment(Fragment fragment) {
        // True only for AboutFragment instances, so a WeatherPagerFragment is not matched here
        // even though it is also one of the pages.
        return fragment instanceof AboutFragment;
    }

    @Override
    public Fragment createFirstFragment() {
        return AboutFragment.factory.newInstance();
    }

    @Override
    public Drawable createIcon() {
        // A flat drawable filled with the tab background color, with no image.
        return new ColorDrawable(ColorUtils.getColor(ResourceIds.tabBackground));
    }

    @Override
    public void configureFirstTab(Context context, TabLayout.Tab tab, boolean selected) {
        TabStyler.instance.apply(tab, context, selected,
            (androidx.appcompat.content.res.AppCompatResources.getDrawable(context, TabIcons.firstSelected)),
            (androidx.appcompat.content.res.AppCompatResources.getDrawable(context, TabIcons.firstUnselected)),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            ColorUtils.getColor(ResourceIds.badgeRes),
            ColorUtils.getColor(ResourceIds.windSpeedRes));
    }

    @Override
    public Fragment createSecondFragment() {
        return WeatherPagerFragment.factory.newInstance();
    }

    @Override
    public void configureSecondTab(Context context, TabLayout.Tab tab, boolean selected) {
        // Same styling call as the first tab, only with the second tab's icons and its own decoded
        // label.
        TabStyler.instance.apply(tab, context, selected, (androidx.appcompat.content.res.AppCompatResources.getDrawable(context, TabIcons.secondSelected)), (androidx.appcompat.content.res.AppCompatResources.getDrawable(context, TabIcons.secondUnselected)),
            StringDecoder.decode(new byte[]{}, new byte[]{}), ColorUtils.getColor(ResourceIds.badgeRes), ColorUtils.getColor(ResourceIds.windSpeedRes));
    }
}
