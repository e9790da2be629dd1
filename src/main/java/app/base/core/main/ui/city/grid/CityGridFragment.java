/*
 * Hosts a three-column grid of city results and writes a tapped name into SearchActivity's input.
 * onViewCreated builds the recycler, adapter and spacing, then loads any Results list passed in
 * the arguments under ARG_RESULTS_KEY. setResults lets the host replace the list later, but it
 * does nothing until onViewCreated has created the adapter.
 */
package app.base.core.main.ui.city.grid;

import app.base.core.main.LayoutIds;
import app.base.core.main.ViewIds;
import StringDecoder.core.main.weather.util.PermissionUtil;
import app.module.core.support.StringDecoder;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.SearchActivity;

import java.util.List;

import trade.cleanup.matrices.main.ui.city.bean.Results;

public final class CityGridFragment extends Fragment {
    public static final String ARG_RESULTS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public CityGridAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * The cast only adapts the wildcard type to the adapter's signature. The adapter copies the
     * entries into its own list.
     */
    public final void setResults(List<? extends Results> list) {
        CityGridAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            currentAdapter.setResults((List<Results>) list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(LayoutIds.fragmentCityGrid, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        recyclerView = view.findViewById(ViewIds.cityList);
        adapter = new CityGridAdapter(this);
        RecyclerView recyclerView2 = recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        RecyclerView recyclerView3 = recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(adapter);
        }
        RecyclerView recyclerView4 = recyclerView;
        if (recyclerView4 != null) {
            recyclerView4.addItemDecoration(new SpacingDecoration(PermissionUtil.dip2px(getContext(), 10.0f)));
        }
        Bundle arguments = getArguments();
        // If there are no arguments, or no list under the key, the grid stays empty until
        // setResults is called.
        List<Results> parcelableArrayList = arguments == null ? null : arguments.getParcelableArrayList(ARG_RESULTS_KEY);
        if (parcelableArrayList != null) {
            CityGridAdapter currentAdapter = adapter;
            if (currentAdapter != null) {
                currentAdapter.setResults(parcelableArrayList);
            }
        }
    }

    public final void onCityClicked(String str) {
        // The cast requires the host to be a SearchActivity. getActivity returns null once the
        // fragment is detached, and the check below covers that case.
        SearchActivity activity = (SearchActivity) getActivity();
        if (activity != null) {
            activity.setInputText(str);
        }
    }

    /**
     * Gives every cell a fixed left and bottom gap, 10dp converted to pixels in onViewCreated.
     * There is no top or right gap, so the rightmost cell in a row has no trailing space.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpacingDecoration(int i) {
            this.spacing = i;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            rect.left = this.spacing;
            rect.bottom = this.spacing;
        }
    }
}
