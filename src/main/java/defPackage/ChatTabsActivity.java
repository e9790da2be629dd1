/*
 * Hosts a two-page chat screen: onBind styles the status bar, fills a header from stored
 * preferences, builds one chat fragment per title, and links a ViewPager2 to a TabLayout through a
 * TabLayoutMediator. Fragments are created up front in setupTabs and kept in a SparseArray keyed
 * by position, which the inner adapter reads directly, so the titles list and the fragment array
 * have to line up position by position. The mediator labels each tab from titles, and onDestroy
 * detaches it. The back image finishes the activity, and Companion.start launches it.
 */
package defPackage;

import app.module.core.api.chat.ChatNavigator;
import StringDecoder.core.common.base.util.StatusBarHelper;
import app.feature.main.weather.ResourceIds;
import app.feature.main.weather.StringIds;
import app.base.common.ui.TabIcons;
import app.base.main.res.databinding.ActivityBinding;
import StringDecoder.core.main.weather.util.SecurePrefs;
import app.base.common.ui.helper.ViewportHelper;
import app.module.core.support.StringDecoder;
import app.core.common.modules.events.ButtonBundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import base.ui.activity.core.BaseBoundActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatTabsActivity extends BaseBoundActivity<ActivityBinding> {
    public static final Companion Companion = new Companion(null);
    public TabPagerAdapter pagerAdapter;
    public TabLayoutMediator tabMediator;
    /**
     * Shared by reference with TabPagerAdapter; setupTabs fills keys 0 and 1.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Holds two entries, one per tab; onConfigureTab indexes it by page position, and setupTabs
     * iterates it to decide which fragments to build.
     */
    public List<String> titles = CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})});
    public final ChatTabsActivity$PageChangeCallback pageChangeCallback = new ChatTabsActivity$PageChangeCallback();
    public final ChatTabsActivity$TabSelectionListener tabSelectionListener = new ChatTabsActivity$TabSelectionListener();

    /**
     * Called by the mediator once per page position to label the matching tab.
     */
    public static final void onConfigureTab(ChatTabsActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(activity.titles.get(position));
    }

    public static final void onBackClick(ChatTabsActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onBind(ActivityBinding binding, Bundle bundle) {
        StatusBarHelper.applyStatusBarDefaults(this, ResourceIds.statusBarColor, 0.0F, 4, null);
        ViewportHelper.setup(this);
        // setupHeader runs before setupTabs; both read this.binding and skip their view work if it
        // is null.
        setupHeader();
        setupTabs();
        binding.firstImage.setOnClickListener(view -> onBackClick(this, view));
        // Sends a ButtonBundle event carrying a heading each time the activity binds.
        ButtonBundle buttonBundle = new ButtonBundle();
        buttonBundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buttonBundle.build().send();
    }

    @Override
    public ActivityBinding inflateBinding(LayoutInflater inflater) {
        return ActivityBinding.inflate(inflater);
    }

    public final void setupTabs() {
        // Walks titles with a manual index; only indices 0 and 1 build a fragment, so any further
        // title adds no page because the adapter counts fragments, not titles.
        Iterator<String> iterator = titles.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            String title = iterator.next();
            int nextIndex = index + 1;
            // index overflow guard
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (index == 0) {
                // Each chat fragment starts with one seed record holding that tab's message string
                // and 0 as its second argument.
                List<ChatRecord> records = new ArrayList<>();
                records.add(new ChatRecord(getString(StringIds.firstTabMessage), 0));
                this.fragments.append(index, ChatNavigator.locator.getNavigator().createFragment(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), records, ResourceIds.chatThemeColor, TabIcons.chatAvatar));
            } else if (index == 1) {
                List<ChatRecord> records = new ArrayList<>();
                records.add(new ChatRecord(getString(StringIds.secondTabMessage), 0));
                this.fragments.append(index, ChatNavigator.locator.getNavigator().createFragment(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), records, ResourceIds.chatThemeColor, TabIcons.chatAvatar));
            }
            index = nextIndex;
        }
        // The adapter gets this same SparseArray instance, so it serves the fragments built above
        // instead of creating new ones per position.
        TabPagerAdapter adapter = pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle(), this.fragments);
        ActivityBinding binding = this.binding;
        if (binding != null) {
            binding.pager.setAdapter(adapter);
            binding.pager.setUserInputEnabled(true);
            // The offscreen limit equals the page count, two here, so both chat pages stay alive
            // while switching; ViewPager2 rejects a limit of zero, so an empty array would throw
            // at this call.
            binding.pager.setOffscreenPageLimit(this.fragments.size());
            TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.pager,
                    (tab, position) -> onConfigureTab(this, tab, position));
            tabMediator = mediator;
            // attach builds the tabs from the adapter and keeps tab and page selection in step; it
            // must follow setAdapter, since the mediator needs an adapter when attaching.
            mediator.attach();
            binding.tabLayout.addOnTabSelectedListener(tabSelectionListener);
            binding.pager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching removes the mediator's hooks from the pager and tab layout; tabMediator stays
        // null if setupTabs found no binding.
        TabLayoutMediator mediator = this.tabMediator;
        if (mediator != null) {
            mediator.detach();
        }
    }

    public final void setupHeader() {
        // Reads the title and subtitle by key; the subtitle's last argument is an empty string,
        // which the length check below treats as absent.
        String title = SecurePrefs.getString(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String subtitle = SecurePrefs.getString(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The results of these two reads are discarded.
        SecurePrefs.getString(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SecurePrefs.getString(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        ActivityBinding binding = this.binding;
        if (binding != null) {
            binding.titleText.setText(title);
            // A non-empty subtitle is shown with a suffix appended; an empty one is set to GONE so
            // it takes no layout space.
            if (subtitle.length() > 0) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(Intrinsics.stringPlus(subtitle,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                binding.subtitleText.setVisibility(View.GONE);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts the activity from the given context with an explicit intent and no extras.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, ChatTabsActivity.class));
        }
    }

    /**
     * Pager adapter backed by the activity's prebuilt fragment array; its page count is the array
     * size.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {
        public SparseArray<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, SparseArray<Fragment> fragments) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
        }

        @Override
        public int getItemCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment createFragment(int position) {
            // Hands back the fragment already stored at this position rather than building a new
            // one.
            return this.fragments.get(position);
        }
    }
}
