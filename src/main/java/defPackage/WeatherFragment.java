/*
 * Screen that shows a three-day forecast from a WeatherResultBean carried in the launching Intent.
 * bindViews receives the binding from createBinding and sets up a throttled back button and
 * status-bar padding. It then selects the first tab and hooks up the three tab listeners, reads
 * the weather extra last, and calls renderWeather. renderWeather fills the header time and the
 * three tab date labels, then fills the comfort texts from the forecast that matches the selected
 * tab. The listeners call renderWeather again after they change the selection. It needs both
 * binding and weatherResult to be set.
 */
package defPackage;

import app.feature.main.weather.StringIds;
import app.base.main.res.databinding.DetailScrollBinding;
import StringDecoder.core.main.weather.util.WeatherFormatter;
import app.module.core.support.StringDecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.ui.page.activity.BaseBindingActivity;

import common.view.ext.click.ViewClicks;
import common.view.ext.utils.ViewUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

/**
 * 天气详情页
 */
public final class WeatherFragment extends BaseBindingActivity<DetailScrollBinding> {

    /**
     * Set in bindViews from the Intent extra. If the extra is missing it stays null and
     * renderWeather draws nothing.
     */
    public WeatherResultBean weatherResult;
    /**
     * Intent extra key for the serialized WeatherResultBean.
     */
    public static final String WEATHER_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Intent extra key for the header title string.
     */
    public static final String TITLE_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Kept so that renderWeather can reach the views when the tab listeners call it. It is null
     * until bindViews runs.
     */
    public DetailScrollBinding binding;

    @Override
    public DetailScrollBinding createBinding(LayoutInflater inflater) {
        return DetailScrollBinding.inflate(inflater);
    }

    @Override
    public void bindViews(DetailScrollBinding binding, Bundle savedInstanceState) {
        ViewUtils.inject(this);
        this.binding = binding;

        // 返回按钮（掩码 1 表示点击间隔取默认值）
        ViewClicks.setThrottledClick(binding.iconFour, 0L, v -> {
            // Closes the screen. Returning Unit satisfies the Kotlin function type the click
            // helper expects.
            finish();
            return Unit.INSTANCE;
        }, 1, null);

        // 状态栏高度适配
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.statusBarLayout.getLayoutParams();
        // The top margin equals the status bar height so the header sits below it. The other
        // margins are forced to 0.
        layoutParams.setMargins(0, ViewUtils.getStatusBarHeight(binding.statusBarLayout.getContext()), 0, 0);
        binding.statusBarLayout.setLayoutParams(layoutParams);
        // The today tab starts selected, so the first renderWeather takes the today branch,
        // including feels-like.
        binding.noteText.setSelected(true);
        // A missing title extra shows as empty text instead of null.
        binding.statusText.setText(getIntent().getStringExtra(WeatherFragment.TITLE_EXTRA) == null ? "" : getIntent().getStringExtra(WeatherFragment.TITLE_EXTRA));

        // Tab 切换
        ViewClicks.setThrottledClick(binding.noteText, 0L, new TodayTabListener(binding, this), 1, null);
        ViewClicks.setThrottledClick(binding.extraLayout, 0L, new TomorrowTabListener(binding, this), 1, null);
        ViewClicks.setThrottledClick(binding.dayAfterLayout, 0L, new DayAfterTabListener(binding, this), 1, null);

        // 加载天气数据
        weatherResult = (WeatherResultBean) getIntent().getSerializableExtra(WEATHER_EXTRA);
        renderWeather();
    }

    public final void renderWeather() {
        // Guard: a missing weather extra, or a redraw before bindViews has stored the binding,
        // makes this a no-op.
        if (binding == null || weatherResult == null) return;
        List<ForecastBean> forecasts = weatherResult.getWeather().getForecast();
        // Forecast entries are positional: index 0 is today, 1 is tomorrow, 2 is the day after.
        // firstOrNull and getOrNull return null for a short list, so a two-entry list leaves
        // dayAfterTomorrow null.
        ForecastBean today = CollectionsKt.firstOrNull(forecasts);
        ForecastBean tomorrow = CollectionsKt.getOrNull(forecasts, 1);
        ForecastBean dayAfterTomorrow = CollectionsKt.getOrNull(forecasts, 2);

        SimpleDateFormat sdf = null;
        try {
            // Scaled by 1000 into the milliseconds the Date constructor takes, so server time is
            // treated as seconds since the epoch.
            Date serverDate = new Date(weatherResult.getServer_time() * 1000);
            // One formatter is reused throughout. Each applyPattern switches its format, so the
            // order header date, header time, parse input, tab label must be kept.
            sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.hintText.setText(sdf.format(serverDate));
            sdf.applyPattern(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.timeText.setText(sdf.format(serverDate));

            sdf.applyPattern(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing entry or date falls back to a decoded default string, so parse always gets
            // text. If any parse fails, control jumps to the catch and the tab labels after it
            // stay unchanged.
            Date todayDate = sdf.parse(today == null || today.getDate() == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : today.getDate());
            Date tomorrowDate = sdf.parse(tomorrow == null || tomorrow.getDate() == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : tomorrow.getDate());
            Date dayAfterDate = sdf.parse(dayAfterTomorrow == null || dayAfterTomorrow.getDate() == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : dayAfterTomorrow.getDate());
            sdf.applyPattern(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The tab labels reformat the parsed dates with the last pattern applied.
            binding.buttonLayout.setText(sdf.format(todayDate));
            binding.extraText.setText(sdf.format(tomorrowDate));
            binding.titleText.setText(sdf.format(dayAfterDate));
        } catch (Exception e) {
            // Errors are only logged, so the comfort section below still renders even if the dates
            // fail.
            e.printStackTrace();
        }
        ForecastBean displayBean = null;
        // The branches test the tab flags in the order today, tomorrow, day after. If no flag is
        // set, none of the comfort views change.
        if (binding.noteText.isSelected()) {
            displayBean = today;
            // Each comfort text is looked up from the forecast's life_comfort code. A null
            // forecast or null code shows the decoded fallback text instead.
            String lifeTitle = displayBean == null || displayBean.getLife_comfort() == null ? null : WeatherFormatter.INSTANCE.getLifeComfortTitle(displayBean.getLife_comfort().intValue());
            binding.lifeTitleText.setText(lifeTitle == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : lifeTitle);
            binding.priceText.setVisibility(View.VISIBLE);
            // Feels-like comes from current conditions, not from the forecast, which is why only
            // the today branch shows priceText.
            binding.priceText.setText(String.format(getString(StringIds.app_weather_feels_like), weatherResult.getWeather().getCurrent().getFeels_like()));
            String lifeTip = displayBean == null || displayBean.getLife_comfort() == null ? null : WeatherFormatter.INSTANCE.getWindPowerText(displayBean.getLife_comfort().intValue());
            binding.lifeTipText.setText(lifeTip == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : lifeTip);
            String lifeSummary = displayBean == null || displayBean.getLife_comfort() == null ? null : WeatherFormatter.INSTANCE.getLifeComfortSummary(displayBean.getLife_comfort().intValue());
            binding.lifeSummaryText.setText(lifeSummary == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : lifeSummary);
        } else if (binding.extraLayout.isSelected()) {
            displayBean = tomorrow;
            String lifeTitle = displayBean == null || displayBean.getLife_comfort() == null ? null : WeatherFormatter.INSTANCE.getLifeComfortTitle(displayBean.getLife_comfort().intValue());
            binding.lifeTitleText.setText(lifeTitle == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : lifeTitle);
            // INVISIBLE keeps priceText's space, so the surrounding layout does not shift between
            // tabs.
            binding.priceText.setVisibility(View.INVISIBLE);
            String lifeTip = displayBean == null || displayBean.getLife_comfort() == null ? null : WeatherFormatter.INSTANCE.getWindPowerText(displayBean.getLife_comfort().intValue());
            binding.lifeTipText.setText(lifeTip == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : lifeTip);
            String lifeSummary = displayBean == null || displayBean.getLife_comfort() == null ? null : WeatherFormatter.INSTANCE.getLifeComfortSummary(displayBean.getLife_comfort().intValue());
            binding.lifeSummaryText.setText(lifeSummary == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : lifeSummary);
        } else if (binding.dayAfterLayout.isSelected()) {
            // The same lookups as the other branches, applied to forecast index 2.
            displayBean = dayAfterTomorrow;
            String lifeTitle = displayBean == null || displayBean.getLife_comfort() == null ? null : WeatherFormatter.INSTANCE.getLifeComfortTitle(displayBean.getLife_comfort().intValue());
            binding.lifeTitleText.setText(lifeTitle == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : lifeTitle);
            binding.priceText.setVisibility(View.INVISIBLE);
            String lifeTip = displayBean == null || displayBean.getLife_comfort() == null ? null : WeatherFormatter.INSTANCE.getWindPowerText(displayBean.getLife_comfort().intValue());
            binding.lifeTipText.setText(lifeTip == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : lifeTip);
            String lifeSummary = displayBean == null || displayBean.getLife_comfort() == null ? null : WeatherFormatter.INSTANCE.getLifeComfortSummary(displayBean.getLife_comfort().intValue());
            binding.lifeSummaryText.setText(lifeSummary == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : lifeSummary);
        }
    }

}
