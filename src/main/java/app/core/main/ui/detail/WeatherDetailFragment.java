/*
 * Shows the life-index details of one index type for three days, with one tab per day. The index
 * type arrives as an int argument holding a Destination ordinal; onBindingCreated reads it, fills
 * the date labels, selects the today tab and wires all three tabs to onTabSelected. onTabSelected
 * reads the shared weather result from WeatherService, highlights the clicked tab and fills the
 * labels from forecast entries 0 to 2 through getIndexLabel, getIndexDescription and
 * getComfortDetail. lastClickedId is the state that keeps a repeated click on the same tab from
 * redrawing, and the two colours must be set before any tab is selected.
 */
package app.core.main.ui.detail;

import app.module.core.support.StringDecoder;
import StringDecoder.base.common.service.WeatherService;
import CymeVo.etttW.etttW.calratra.layout.DetailPanelBinding;
import CymeVo.etttW.etttW.calratra.lifeindex.Destination;
import CymeVo.etttW.etttW.calratra.lifeindex.IndexTextProvider;
import app.core.main.ui.lifeindex.WeatherViewModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.lib.ui.fragment.BindingFragment;
import base.lib.ui.fragment.DataProvider;
import app.common.ui.base.ScreenType;

import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public final class WeatherDetailFragment extends BindingFragment<DetailPanelBinding> implements DataProvider {
    /**
     * Bundle key for the Destination ordinal passed in the fragment arguments.
     */
    public static final String ARG_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Id of the tab shown as selected, or -1 when none is; onTabSelected returns early when the
     * clicked view has this id.
     */
    public int lastClickedId = -1;
    public int normalColor;
    public int selectedColor;
    /**
     * Resolved on the first getViewModel call, not at construction.
     */
    public final kotlin.Lazy viewModelLazy;

    public WeatherDetailFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment itself through FragmentProvider, so the view model is
        // scoped to this fragment; the null factory producer makes androidx use the fragment's
        // default factory.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onBindingCreated(DetailPanelBinding detailPanelBinding, Bundle bundle) {
        // Both colours are parsed before onTabSelected below, which applies them to the tab
        // labels.
        this.selectedColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so a bundle without ARG_INDEX yields
        // index 0; with no arguments at all no tab is selected or wired.
        final Integer index = arguments == null ? null : Integer.valueOf(arguments.getInt(ARG_INDEX));
        if (index != null) {
            // Fills the date labels first, and for COMFORT also the index label.
            onIndexTypeChanged(index.intValue());
            // a new view has no tab highlighted yet
            this.lastClickedId = -1;
            // The today tab is selected first, using the same index that the click listeners
            // capture below.
            onTabSelected(((DetailPanelBinding) binding()).todayTab, index.intValue());
            detailPanelBinding.todayTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WeatherDetailFragment.onTodayTabClick(WeatherDetailFragment.this, index.intValue(), view);
                }
            });
            detailPanelBinding.tomorrowTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WeatherDetailFragment.onTomorrowTabClick(WeatherDetailFragment.this, index.intValue(), view);
                }
            });
            detailPanelBinding.dayAfterTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WeatherDetailFragment.onDayAfterTabClick(WeatherDetailFragment.this, index.intValue(), view);
                }
            });
        }
        // Runs whether or not arguments were given.
        String summary = WeatherService.instance.get().getSummary();
        detailPanelBinding.summaryLabel.setText(summary);
    }

    /**
     * Each of the three click helpers only forwards to onTabSelected; which day is shown is
     * decided there from the clicked view's id.
     */
    public static final void onTodayTabClick(WeatherDetailFragment weatherDetailFragment, int i, View view) {
        weatherDetailFragment.onTabSelected(view, i);
    }

    public static final void onDayAfterTabClick(WeatherDetailFragment weatherDetailFragment, int i, View view) {
        weatherDetailFragment.onTabSelected(view, i);
    }

    public static final void onTomorrowTabClick(WeatherDetailFragment weatherDetailFragment, int i, View view) {
        weatherDetailFragment.onTabSelected(view, i);
    }

    /**
     * The date labels are refreshed for every index type; the index label is set only for COMFORT
     * and only while an activity is attached.
     */
    public final void onIndexTypeChanged(int i) {
        updateDateLabels();
        if (getActivity() == null) {
            return;
        }
        if (i != Destination.COMFORT.ordinal()) {
            return;
        }
        ((DetailPanelBinding) binding()).indexLabel.setText(IndexTextProvider.Companion.text());
    }

    public final String getNowText() {
        Date time = Calendar.getInstance().getTime();
        // Formats the current time with the decoded date pattern.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(time.getTime()));
    }

    public final String getTomorrowText() {
        Date time = Calendar.getInstance().getTime();
        // dayOffset is added to Date.getTime and so counts in milliseconds; for example, an offset
        // of 86,400,000 gives a time exactly one day after now.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(time.getTime() + getViewModel().getDayOffset()));
    }

    public final String getDayAfterText() {
        Date time = Calendar.getInstance().getTime();
        // Adds dayOffset twice, so an offset of 86,400,000 gives a time two days after now.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(time.getTime() + getViewModel().getDayOffset() + getViewModel().getDayOffset()));
    }

    /**
     * Refreshes all three day labels from the current clock, so they move forward on each call.
     */
    public final void updateDateLabels() {
        ((DetailPanelBinding) binding()).todayLabel.setText(getNowText());
        ((DetailPanelBinding) binding()).tomorrowLabel.setText(getTomorrowText());
        ((DetailPanelBinding) binding()).dayAfterLabel.setText(getDayAfterText());
    }

    // Highlights the clicked day tab and shows that day's index texts
    public final void onTabSelected(View view, int i) {
        // With no weather result the host activity is finished and nothing on screen changes.
        WeatherResultBean weatherResult = WeatherService.instance.get().getWeatherResult();
        if (weatherResult == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        WeatherBean weather = weatherResult.getWeather();
        List<ForecastBean> forecast = weather == null ? null : weather.getForecast();
        // The list must hold at least four entries although only the first three are read; a null
        // or shorter list returns without changing the view or lastClickedId.
        if (forecast != null && forecast.size() >= 4) {
            ForecastBean forecastBean = forecast.get(0);
            ForecastBean forecastBean2 = forecast.get(1);
            ForecastBean forecastBean3 = forecast.get(2);
            // A second click on the tab already shown does nothing; onBindingCreated resets the id
            // to -1 so the first selection in a new view always goes through.
            if (this.lastClickedId == view.getId()) {
                return;
            }
            // The id is stored before the forecast entry is null-checked, so a tab whose entry is
            // null still counts as selected and further clicks on it are ignored.
            this.lastClickedId = view.getId();
            // Visibility 0 is View.VISIBLE and 8 is View.GONE: the selected tab's label takes
            // selectedColor and shows its indicator, the other two take normalColor and hide
            // theirs.
            if (view.getId() == ((DetailPanelBinding) binding()).todayTab.getId()) {
                ((DetailPanelBinding) binding()).todayLabel.setTextColor(this.selectedColor);
                ((DetailPanelBinding) binding()).todayIndicator.setVisibility(0);
                ((DetailPanelBinding) binding()).tomorrowLabel.setTextColor(this.normalColor);
                ((DetailPanelBinding) binding()).tomorrowIndicator.setVisibility(8);
                ((DetailPanelBinding) binding()).dayAfterLabel.setTextColor(this.normalColor);
                ((DetailPanelBinding) binding()).dayAfterIndicator.setVisibility(8);
                // A null entry for this day leaves the index, description and detail texts from
                // the previous selection in place.
                if (forecastBean == null) {
                    return;
                }
                ((DetailPanelBinding) binding()).indexLabel.setText(getIndexLabel(i, forecastBean));
                ((DetailPanelBinding) binding()).feelsLikeLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + ((int) weatherResult.getWeather().getCurrent().getFeels_like()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((DetailPanelBinding) binding()).feelsLikeLabel.setVisibility(0);
                ((DetailPanelBinding) binding()).descriptionLabel.setText(getIndexDescription(i, forecastBean));
                ((DetailPanelBinding) binding()).detailLabel.setText(getComfortDetail(i, forecastBean));
            } else if (view.getId() == ((DetailPanelBinding) binding()).tomorrowTab.getId()) {
                ((DetailPanelBinding) binding()).todayLabel.setTextColor(this.normalColor);
                ((DetailPanelBinding) binding()).todayIndicator.setVisibility(8);
                ((DetailPanelBinding) binding()).tomorrowLabel.setTextColor(this.selectedColor);
                ((DetailPanelBinding) binding()).tomorrowIndicator.setVisibility(0);
                ((DetailPanelBinding) binding()).dayAfterLabel.setTextColor(this.normalColor);
                ((DetailPanelBinding) binding()).dayAfterIndicator.setVisibility(8);
                // Only the today tab shows the feels-like value; the tomorrow and day-after tabs
                // hide it.
                if (forecastBean2 == null) {
                    return;
                }
                ((DetailPanelBinding) binding()).indexLabel.setText(getIndexLabel(i, forecastBean2));
                weatherResult.getWeather().getHour24_wth().size();
                ((DetailPanelBinding) binding()).feelsLikeLabel.setVisibility(8);
                ((DetailPanelBinding) binding()).descriptionLabel.setText(getIndexDescription(i, forecastBean2));
                ((DetailPanelBinding) binding()).detailLabel.setText(getComfortDetail(i, forecastBean2));
            } else if (view.getId() == ((DetailPanelBinding) binding()).dayAfterTab.getId()) {
                ((DetailPanelBinding) binding()).todayLabel.setTextColor(this.normalColor);
                ((DetailPanelBinding) binding()).todayIndicator.setVisibility(8);
                ((DetailPanelBinding) binding()).tomorrowLabel.setTextColor(this.normalColor);
                ((DetailPanelBinding) binding()).tomorrowIndicator.setVisibility(8);
                ((DetailPanelBinding) binding()).dayAfterLabel.setTextColor(this.selectedColor);
                ((DetailPanelBinding) binding()).dayAfterIndicator.setVisibility(0);
                if (forecastBean3 == null) {
                    return;
                }
                ((DetailPanelBinding) binding()).indexLabel.setText(getIndexLabel(i, forecastBean3));
                if (weatherResult.getWeather().getHour24_wth().size() > 48) {
                    ((DetailPanelBinding) binding()).feelsLikeLabel.setVisibility(8);
                }
                ((DetailPanelBinding) binding()).feelsLikeLabel.setVisibility(8);
                ((DetailPanelBinding) binding()).descriptionLabel.setText(getIndexDescription(i, forecastBean3));
                ((DetailPanelBinding) binding()).detailLabel.setText(getComfortDetail(i, forecastBean3));
            }
        }
    }

    /**
     * Chooses the text lookup by Destination ordinal. ULTRAVIOLET passes life_ultra as is, while
     * COLD, CAR_WASH and COMFORT pass their level minus one, so a life_cold of 3 is looked up as
     * 2. Any other ordinal gives an empty string, and requireContext throws when the fragment is
     * not attached.
     */
    public final String getIndexLabel(int i, ForecastBean forecastBean) {
        if (i == Destination.ULTRAVIOLET.ordinal()) {
            WeatherService weatherServiceService = WeatherService.instance.get();
            Context contextRequireContext = requireContext();
            return weatherServiceService.getTitle(contextRequireContext, forecastBean.getLife_ultra());
        } else if (i == Destination.COLD.ordinal()) {
            WeatherService weatherServiceService2 = WeatherService.instance.get();
            Context contextRequireContext2 = requireContext();
            return weatherServiceService2.getCaption(contextRequireContext2, forecastBean.getLife_cold() - 1);
        } else if (i == Destination.CAR_WASH.ordinal()) {
            WeatherService weatherServiceService3 = WeatherService.instance.get();
            Context contextRequireContext3 = requireContext();
            return weatherServiceService3.getLabel(contextRequireContext3, forecastBean.getLife_car_wash() - 1);
        } else {
            if (i != Destination.COMFORT.ordinal()) {
                return "";
            }
            WeatherService weatherServiceService4 = WeatherService.instance.get();
            Context contextRequireContext4 = requireContext();
            return weatherServiceService4.getLocalizedText(contextRequireContext4, forecastBean.getLife_comfort() - 1);
        }
    }

    /**
     * Uses the same ordinal dispatch and level adjustment as getIndexLabel, but with the
     * description lookups of WeatherService.
     */
    public final String getIndexDescription(int i, ForecastBean forecastBean) {
        if (i == Destination.ULTRAVIOLET.ordinal()) {
            WeatherService weatherServiceService = WeatherService.instance.get();
            Context contextRequireContext = requireContext();
            return weatherServiceService.getSubtitle(contextRequireContext, forecastBean.getLife_ultra());
        } else if (i == Destination.COLD.ordinal()) {
            WeatherService weatherServiceService2 = WeatherService.instance.get();
            Context contextRequireContext2 = requireContext();
            return weatherServiceService2.getDescription(contextRequireContext2, forecastBean.getLife_cold() - 1);
        } else if (i == Destination.CAR_WASH.ordinal()) {
            WeatherService weatherServiceService3 = WeatherService.instance.get();
            Context contextRequireContext3 = requireContext();
            return weatherServiceService3.getSuffix(contextRequireContext3, forecastBean.getLife_car_wash() - 1);
        } else {
            if (i != Destination.COMFORT.ordinal()) {
                return "";
            }
            WeatherService weatherServiceService4 = WeatherService.instance.get();
            Context contextRequireContext4 = requireContext();
            return weatherServiceService4.getPrefix(contextRequireContext4, forecastBean.getLife_comfort() - 1);
        }
    }

    /**
     * Only COMFORT has a detail text, looked up with life_comfort minus one; every other index
     * type clears the detail label with an empty string.
     */
    public final String getComfortDetail(int i, ForecastBean forecastBean) {
        if (i != Destination.COMFORT.ordinal()) {
            return "";
        }
        WeatherService weatherServiceService = WeatherService.instance.get();
        Context contextRequireContext = requireContext();
        return weatherServiceService.getDetail(contextRequireContext, forecastBean.getLife_comfort() - 1);
    }

    @Override
    public DetailPanelBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        return DetailPanelBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public ScreenType provideData() {
        return ScreenType.DETAIL;
    }
}
