/*
 * Pages a held list of ready-made fragment instances. setFragments replaces the list and notifies
 * the pager. Page ids come from each instance's hashCode, and containsItem scans the current list,
 * so fragments from an earlier list are treated as gone.
 */
package app.home.city.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CityPagerAdapter extends FragmentStateAdapter {
    /**
     * The adapter owns this list; setFragments copies into it and does not keep the caller's list.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public CityPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public final Fragment getFragment(int position) {
        // Throws IndexOutOfBoundsException for a position outside the held list.
        return this.fragments.get(position);
    }

    public final synchronized void setFragments(List<Fragment> fragments) {
        // Clearing before adding leaves exactly the new fragments, in their given order.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        // Triggers a rebind, and containsItem then decides which existing page fragments get
        // removed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Ties each page to the held instance, so pages restored from saved state are replaced.
        return this.fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : this.fragments) {
            // The int hashCode is widened to long for the comparison. The search is linear in the
            // page count.
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int index) {
        Fragment fragment;
        if (index < this.fragments.size()) {
            fragment = this.fragments.get(index);
        } else {
            // positions past the list get an empty placeholder
            fragment = new Fragment();
        }
        return fragment;
    }
}
