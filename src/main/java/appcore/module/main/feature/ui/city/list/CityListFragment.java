/*
 * Shows all stored cities sorted by pinyin initial, in a RecyclerView with section headers,
 * dividers and a side letter index. onViewCreated wires the views, a layout manager shared with
 * the adapter, the adapter and the scroll and letter listeners, then starts loading. The query
 * runs on the disk IO executor, and the result is applied on the main thread, where decorations
 * are added and the adapter is refilled. Picking a letter on the index bar scrolls to that
 * section, and header letters reported by the decoration are highlighted on the index bar.
 */
package appcore.module.main.feature.ui.city.list;

import app.module.core.support.StringDecoder;
import appcore.module.main.feature.LayoutIds;
import appcore.module.main.feature.ViewIds;
import app.base.core.main.ui.city.decoration.SectionHeaderDecoration;
import app.base.core.main.ui.city.decoration.DividerDecoration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.LetterIndexView;
import defPackage.SearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import trade.cleanup.matrices.main.app.location.db.CloudWeatherDataBase;
import trade.cleanup.matrices.main.bean.City;

import runtime.app.context.AppContext;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class CityListFragment extends Fragment implements CityClickListener, LetterIndexView.OnLetterSelectListener {


    public CityAdapter adapter;
    public RecyclerView recyclerView;
    public LetterIndexView indexBar;
    public TextView sectionTitle;

    @SuppressLint("RestrictedApi")
    public final void loadCitiesAsync() {
        // Keeps the database query off the main thread.
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> loadCities(this));
    }

    //在子线程中查询城市列表,完成后切回主线程
    public static final void loadCities(CityListFragment fragment) {
        // A null result means the query threw; nothing is posted and the list stays empty.
        List cities = fragment.queryCitiesSorted();
        if (cities != null) {
            // Decorations and adapter data are only touched on the main thread.
            ArchTaskExecutor.getInstance().postToMainThread(() -> {
                applyCities(cities, fragment);
            });
        }
    }

    public static final void applyCities(List cities, CityListFragment fragment) {
        // The header decoration gets the same sorted list the adapter shows, and it reports
        // letters back to the index bar.
        SectionHeaderDecoration headerDecoration = new SectionHeaderDecoration(AppContext.getContext2(), cities);
        headerDecoration.setListener(it -> selectLetter(fragment, it));
        RecyclerView recyclerView = fragment.recyclerView;
        if (recyclerView != null)
            recyclerView.addItemDecoration(headerDecoration, 0);
        if (recyclerView != null)
            recyclerView.addItemDecoration(new DividerDecoration(AppContext.getContext2()), 1);
        CityAdapter adapter = fragment.adapter;
        if (adapter != null)
            adapter.updateCities(cities);
    }

    public static final CityAdapter getAdapter(CityListFragment fragment) {
        // Static accessor used by the scroll listener's anonymous class.
        return fragment.adapter;
    }

    public static final void selectLetter(CityListFragment fragment, String c) {
        LetterIndexView letterIndexView = fragment.indexBar;
        if (letterIndexView != null)
            letterIndexView.setSelectLetter(c);
    }

    @Override
    public void onLetterSelected(String currentWord, int touchY) {
        // The adapter is null until onViewCreated has run.
        if (adapter != null)
            //根据首字母更新rv
            adapter.scrollToSection(currentWord);
    }

    /**
     * 按首字母排序
     */
    public final List<City> queryCitiesSorted() {
        try {
            // The DAO list is sorted in place and returned as is.
            List<City> cities = CloudWeatherDataBase.getInstance().getDao().findAll();
            // Collections.sort is stable, so cities with the same initial keep their DAO order.
            Collections.sort(cities, new PinyinComparator());
            return cities;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public void onCityClick(int position, City city) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragmentCityList, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a host activity nothing is wired and nothing is loaded.
        if (getActivity() != null) {
            recyclerView = view.findViewById(ViewIds.recyclerView);
            indexBar = view.findViewById(ViewIds.indexBar);
            sectionTitle = view.findViewById(ViewIds.sectionTitle);

            // The same manager goes to both the RecyclerView and the adapter, so the adapter's
            // scrolls act on the visible list.
            LinearLayoutManager highPrecisionManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(highPrecisionManager);
                recyclerView.setHasFixedSize(true);
            }

            // It starts with a mutable empty list, which updateCities later refills in place.
            adapter = new CityAdapter(AppContext.getContext2(), new ArrayList<>());
            if (adapter != null) {
                adapter.setCityClickListener(this);
            }
            if (adapter != null) {
                adapter.setLayoutManager(highPrecisionManager);
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // When scrolling stops, the adapter may refresh row 0 once.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            CityAdapter cityAdapter = getAdapter(CityListFragment.this);
                            cityAdapter.resetPendingScroll();
                        }

                    }
                });
            }

            /* 设置字母提示条位置 */
            LetterIndexView indexBar = this.indexBar;
            if (indexBar != null) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The host must be a SearchActivity; any other activity throws
                    // ClassCastException here.
                    indexBar.setNavigationBarHeight(((SearchActivity) fragmentActivity).getStatusBarHeight());
                }

                // The index bar shows the current letter in the section title view.
                indexBar.setTipView(sectionTitle);
                if (indexBar != null)
                    indexBar.setLetterSelectListener(this);
            }
            // Loading starts last, so the adapter and RecyclerView already exist when the result
            // is posted.
            loadCitiesAsync();
        }
    }

    public static final class PinyinComparator implements Comparator<City> {
        @Override
        public int compare(City o1, City o2) {
            // Only the first letter is compared: "beijing" sorts before "shanghai" because "b"
            // precedes "s". An empty pinyin throws from substring.
            String pinyin1 = o1.getPinyin().substring(0, 1);
            String pinyin2 = o2.getPinyin().substring(0, 1);
            return pinyin1.compareTo(pinyin2);
        }
    }
}
