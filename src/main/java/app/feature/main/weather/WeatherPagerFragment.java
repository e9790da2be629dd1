/*
 * Shows one WeatherFragment page per city in a ViewPager. onCreate asks WeatherFacade to refresh
 * the cities and registers a listener. When cities arrive, onCitiesLoaded rebuilds the pager's
 * pages, jumps to the selected index and requests weather for that page. Swiping to a page records
 * it as the selected city and requests its weather too. Each weather result is saved together with
 * the city's name and coordinates. pagerAdapter and binding2 only exist after onBindingCreated, so
 * the code that uses them checks for null first.
 */
package app.feature.main.weather;

import weather.app.main.ui.adapter.FragmentAdapter;
import app.base.main.res.databinding.ImagePagerBinding;
import app.module.core.support.StringDecoder;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.common.ui.base.StatusBarFragment;
import app.common.ui.base.ScreenType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;
import api.weather.module.main.service.callback.CityChangeListener;

public final class WeatherPagerFragment extends StatusBarFragment<ImagePagerBinding> {

    public static final Factory factory;

    /**
     * Stays null until onBindingCreated. Both page selection and city loading read it.
     */
    public FragmentAdapter pagerAdapter;
    /**
     * Kept so onCitiesLoaded can move the pager. It is null before the binding is created.
     */
    public ImagePagerBinding binding2;

    @Override
    public boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public ScreenType provideData() {
        return ScreenType.DEFAULT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This first refresh passes true and onResume passes false. On first display both calls
        // run, in that order.
        WeatherFacade.INSTANCE.refreshCities(requireContext(), true);
        WeatherFacade.INSTANCE.setListener(requireContext(), new CityChangeListener() {
            @Override
            public void onCitiesLoaded(int summary, List<WeatherCityInfo> cities) {
                // Null lists are dropped here, so onCitiesLoaded can iterate without a check.
                // summary is passed on as the index to select.
                if (cities != null)
                    WeatherPagerFragment.this.onCitiesLoaded(summary, cities);
            }

            // Errors are ignored, and the pager keeps its previous pages.
            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        WeatherFacade.INSTANCE.refreshCities(requireContext(), false);
    }


    @Override
    public ImagePagerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        ImagePagerBinding viewBinding = ImagePagerBinding.inflate(inflater);
        return viewBinding;
    }

    @Override
    public void onBindingCreated(ImagePagerBinding binding, Bundle savedInstanceState) {
        super.onBindingCreated(binding, savedInstanceState);

        this.binding2 = binding;
        // Uses the child fragment manager, so the page fragments are owned by this fragment and
        // follow its lifecycle.
        final FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new FragmentAdapter(fragmentManager);

        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        WeatherFacade.INSTANCE.selectCity(position);
                        final Fragment selectFragment = pagerAdapter == null ? null : pagerAdapter.getItem(position);
                        // The instanceof check also rejects a null result or a non-weather page,
                        // and in either case nothing is requested.
                        if (selectFragment instanceof WeatherFragment) {
                            requestWeather((WeatherFragment) selectFragment);
                        }
                    }
                }
        );
    }

    public final void onCitiesLoaded(int selectIndex, List<? extends WeatherCityInfo> cities) {
        // A new WeatherFragment is created for every city on each load, and the whole list is
        // replaced, even when the cities are unchanged.
        final List<Fragment> fragments = new ArrayList<>();
        for (WeatherCityInfo city : cities) {
            fragments.add(WeatherFragment.FACTORY.newInstance(city));
        }

        // If the binding does not exist yet, the new pages are not shown. The selected page still
        // gets its weather request below.
        if (pagerAdapter != null)
            pagerAdapter.setFragments(fragments);


        // For example, with 3 cities an index of -1 or 3 returns right after the pages are
        // replaced: no page is selected and no weather is requested. An index of 1 moves the pager
        // to the second page.
        if (selectIndex < 0 || selectIndex >= cities.size())
            return;

        if (binding2 != null) {
            binding2.pager.setCurrentItem(selectIndex);
        }

        // Takes the fragment from the list built above, not from the adapter, so this works even
        // when pagerAdapter is null.
        requestWeather((WeatherFragment) fragments.get(selectIndex));
    }

    public final void requestWeather(WeatherFragment fragment) {
        final WeatherCityInfo nameInfo = fragment.getCityInfo();
        final CityEntry nameEntry = nameInfo == null ? null : nameInfo.getCityInfo();
        // Name, lat and lng each fall back to "" when the city info, its entry or the field itself
        // is null. A city with no coordinates therefore gives latLng ["", ""].
        final String cityName = nameEntry == null || nameEntry.getName() == null ? "" : nameEntry.getName();
        final WeatherCityInfo latInfo = fragment.getCityInfo();
        final CityEntry latEntry = latInfo == null ? null : latInfo.getCityInfo();
        final String lat = latEntry == null || latEntry.getLat() == null ? "" : latEntry.getLat();
        final WeatherCityInfo lngInfo = fragment.getCityInfo();
        final CityEntry lngEntry = lngInfo == null ? null : lngInfo.getCityInfo();
        final String lng = lngEntry == null || lngEntry.getLng() == null ? "" : lngEntry.getLng();
        // The values are captured before whenReady runs, so the callback saves what was read at
        // request time.
        final List<String> latLng = CollectionsKt.listOf(lat, lng);

        fragment.whenReady(
                (weatherResultBean) -> {
                    // The result is logged even when it is null, but it is saved only when it is
                    // non-null.
                    final String jsonResult = StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherResultBean;
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonResult);
                    if (weatherResultBean != null) {
                        WeatherFacade.INSTANCE.saveResult(weatherResultBean, latLng, cityName);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        );
    }

    public static final class Factory {
        public Factory() {
        }

        // The parameter is unused; delegates to the no-arg constructor.
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The Bundle stays empty because the cities come from the WeatherFacade listener, not from
         * arguments.
         */
        public final WeatherPagerFragment newInstance() {
            final Bundle arguments = new Bundle();
            final WeatherPagerFragment fragment = new WeatherPagerFragment();

            fragment.setArguments(arguments);

            return fragment;
        }
    }

    static {
        // Result is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The single factory that callers use to create instances.
        factory = new Factory((DefaultConstructorMarker) null);
    }
}
