package app.feature.main.weather;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.core.common.modules.pages.PageStore;
import app.core.state.ProgressState;

// The two-tab main screen: a pager of the two fragments its subclass creates, with a tab bar below that each
// subclass styles.
public abstract class TabLayoutBinder extends AppCompatActivity {
    public final Fragment[] fragments = new Fragment[2];
    public ViewPager2 pager;
    public TabLayout tabLayout;

    public abstract boolean isTabFragment(Fragment fragment);

    public abstract Fragment createFirstFragment();

    public abstract Drawable createIcon();

    public abstract void configureFirstTab(Context context, TabLayout.Tab tab, boolean selected);

    public abstract Fragment createSecondFragment();

    public abstract void configureSecondTab(Context context, TabLayout.Tab tab, boolean selected);

    // The tab bar's alternate look goes with the install's alternate attribution.
    public boolean isAlternate() {
        return PageStore.Companion.getInstance().getSimInfo(this) == ProgressState.ALTERNATE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager2(this);
        pager.setId(View.generateViewId());
        pager.setUserInputEnabled(false);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        tabLayout = new TabLayout(this);
        root.addView(tabLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        fragments[0] = createFirstFragment();
        fragments[1] = createSecondFragment();
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        tabLayout.addTab(tabLayout.newTab(), true);
        tabLayout.addTab(tabLayout.newTab(), false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
                refreshTabs();
            }
        });
        refreshTabs();
    }

    public final void refreshTabs() {
        int current = pager.getCurrentItem();
        tabLayout.setBackground(createIcon());
        configureFirstTab(this, tabLayout.getTabAt(0), current == 0);
        configureSecondTab(this, tabLayout.getTabAt(1), current == 1);
    }
}
