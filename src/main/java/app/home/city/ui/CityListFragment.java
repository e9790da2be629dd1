/*
 * Shows one swipeable weather page per city in a ViewPager2 and wires each page to the weather
 * manager. onCreate starts loadCityList, and the manager's callback hands the city list to
 * showCityList, which builds one CityWeatherFragment per city, gives them to the adapter and picks
 * the start page. onBindingCreated creates the adapter and a page-change callback, which tells the
 * manager the new position and calls bindCity. That method gives the page its name and coordinates
 * plus a WeatherResultCallback. The adapter and viewBinding fields are shared by these paths and
 * stay null until onBindingCreated runs, so every reader checks them first.
 */
package app.home.city.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.home.city.ui.adapter.CityPagerAdapter;
import app.home.city.ui.databinding.CityListBinding;

import kotlin.collections.CollectionsKt;

import base.ui.fragment.common.BaseFragment;
import app.common.ui.base.ScreenType;

import core.weather.city.data.manager.CityWeatherManager;
import core.weather.city.data.manager.listener.CityListListener;

import java.util.ArrayList;
import java.util.List;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

public final class CityListFragment extends BaseFragment<CityListBinding> {
    /**
     * Builds new instances through newInstance, which attaches an empty argument bundle.
     */
    public static final Companion FACTORY = new Companion();

    /**
     * Both fields are assigned only in onBindingCreated, so showCityList and the page callback
     * must tolerate null before then.
     */
    public CityPagerAdapter adapter;
    public CityListBinding viewBinding;

    public final void loadCityList() {
        // The loading flag is raised before the query and lowered again in onResume.
        CityWeatherManager.Companion.getInstance().setLoading(requireContext(), true);
        CityWeatherManager.Companion.getInstance().queryCityList(requireContext(), new CityListListener() {
            {
                new ArrayList<>();
            }

            @Override
            public void onCityList(int selectedIndex, List<WeatherCityInfo> cityList) {
                // A null list is ignored, and onError below also leaves the pager unchanged.
                if (cityList != null) {
                    showCityList(selectedIndex, cityList);
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public CityListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without the parent, so the binding's root is not attached here.
        return CityListBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The query starts before the view exists, so its result can arrive before or after
        // onBindingCreated.
        loadCityList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CityWeatherManager.Companion.getInstance().setLoading(requireContext(), false);
    }

    @Override
    public void onBindingCreated(CityListBinding binding, Bundle savedInstanceState) {
        super.onBindingCreated(binding, savedInstanceState);
        viewBinding = binding;
        // Pages are children of this fragment and follow its lifecycle rather than the activity's.
        adapter = new CityPagerAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The manager hears about the position first, then the visible page is bound.
                CityWeatherManager.Companion.getInstance().onPageSelected(position);
                CityPagerAdapter pagerAdapter = adapter;
                Fragment fragment = pagerAdapter == null ? null : pagerAdapter.getFragment(position);
                // Only city pages are bound; any other fragment type at that position is skipped.
                if (fragment instanceof CityWeatherFragment) {
                    bindCity((CityWeatherFragment) fragment);
                }
            }
        });
    }

    /**
     * Each lookup of city info, name, latitude and longitude is null-safe, and a missing text
     * becomes "". For example, latitude "31.2" with a null longitude gives the pair ["31.2", ""].
     */
    public final void bindCity(CityWeatherFragment fragment) {
        WeatherCityInfo cityInfo = fragment.getCityInfo();
        CityEntry entry = cityInfo == null ? null : cityInfo.getCityInfo();
        String cityName = entry == null ? null : entry.getName();
        if (cityName == null) {
            cityName = "";
        }
        WeatherCityInfo weatherCity = fragment.getCityInfo();
        Log.d("UnnaturalHomeFragment", "weatherInfo:" + (weatherCity == null ? null : weatherCity.getWeatherInfo()));
        fragment.setCityName(cityName);
        String[] coordinates = new String[2];
        WeatherCityInfo latCity = fragment.getCityInfo();
        CityEntry latEntry = latCity == null ? null : latCity.getCityInfo();
        String lat = latEntry == null ? null : latEntry.getLat();
        coordinates[0] = lat == null ? "" : lat;
        WeatherCityInfo lngCity = fragment.getCityInfo();
        CityEntry lngEntry = lngCity == null ? null : lngCity.getCityInfo();
        String lng = lngEntry == null ? null : lngEntry.getLng();
        coordinates[1] = lng == null ? "" : lng;
        // Yields a two-item list in the order latitude, then longitude.
        List<String> latLng = CollectionsKt.listOf(coordinates);
        // The callback carries the same name and coordinates that were set on the page, so the
        // reported result matches this city.
        fragment.whenLoaded(true, new WeatherResultCallback(latLng, cityName));
    }

    public final void showCityList(int selectedIndex, List<? extends WeatherCityInfo> cityList) {
        // Pages follow the order of cityList, so list index equals page position.
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (WeatherCityInfo cityInfo : cityList) {
            fragments.add(CityWeatherFragment.FACTORY.newInstance(cityInfo));
        }
        CityPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            pagerAdapter.setFragments(fragments);
        }
        CityListBinding binding = this.viewBinding;
        ViewPager2 pager = binding == null ? null : binding.viewPager;
        // ViewPager2 rejects an offscreen limit of 0
        if (pager != null && !fragments.isEmpty()) {
            // Keeps every page alive; with 3 cities the limit is 3.
            pager.setOffscreenPageLimit(fragments.size());
        }
        // An index such as -1, or one equal to the list size, leaves the current page as it is;
        // false jumps without a scroll animation.
        if (selectedIndex >= 0 && selectedIndex < cityList.size()) {
            CityListBinding currentBinding = this.viewBinding;
            if (currentBinding != null) {
                currentBinding.viewPager.setCurrentItem(selectedIndex, false);
            }
        }
    }

    @Override
    public ScreenType provideData() {
        return ScreenType.CITY_LIST;
    }

    public static final class Companion {
        public final CityListFragment newInstance() {
            Bundle bundle = new Bundle();
            CityListFragment fragment = new CityListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
