/*
 * Binds each daily forecast to a plain list row showing the weekday, date, day icon and text, the
 * high and low as one text, wind and air quality. Unlike the curve adapter, each row uses only its
 * own item and never reads neighbouring entries.
 */
package com.weather.iap.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.StringUtils;
import core.weather.module.main.StringIds;
import core.weather.module.main.ViewIds;
import core.weather.module.main.util.DateHelper;
import core.weather.module.main.util.WeatherHelper;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Date;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;

public final class FifthListAdapter extends BaseQuickAdapter<ForecastBean, FifthListAdapter.ViewHolder> {

    /**
     * The constructor iterates data directly, so a null list throws before any row is bound.
     */
    public FifthListAdapter(int layoutResId, List<? extends ForecastBean> data) {
        super(layoutResId, TypeIntrinsics.asMutableList(data));
        // the extremes are computed here but not kept
        float maxTemp = 0;
        Float minTemp = null;
        for (ForecastBean forecastBean : data) {
            maxTemp = Math.max(forecastBean.getMax(), maxTemp);
            // The first element seeds the minimum through the null check, and later elements can
            // only lower it.
            minTemp = Math.min(forecastBean.getMin(), null == minTemp ? forecastBean.getMin() : minTemp);
        }
        if (minTemp != null) {
            minTemp.floatValue();
        }
    }

    /**
     * High and low are truncated to ints and passed together to temp_range_format, so 25.8 and
     * 14.2 are formatted as 25 and 14.
     */
    @Override
    public void convert(ViewHolder helper, ForecastBean item) {

        // One parse serves both the weekday label and the date label.
        Date date = DateHelper.parseDateDefault(DateHelper.INSTANCE, item.getDate(), null, 2, null);

        ((TextView) helper.getView(ViewIds.tv_week)).setText(DateHelper.INSTANCE.weekText(date));
        ((TextView) helper.getView(ViewIds.tv_date)).setText(DateHelper.INSTANCE.dateText(date, ""));
        ((ImageView) helper.getView(ViewIds.iv_day_icon))
                .setImageResource(WeatherHelper.INSTANCE.weatherIconId(item.getDay_code()));
        ((TextView) helper.getView(ViewIds.tv_day_weather))
                .setText(WeatherHelper.INSTANCE.calratra(item.getDay_code()));
        ((TextView) helper.getView(ViewIds.tv_temp))
                .setText(StringUtils.getString(StringIds.temp_range_format, (int) item.getMax(), (int) item.getMin()));
        // A null direction or speed text from the helper is shown as "--" instead.
        TextView directionView = helper.getView(ViewIds.tv_wind_direction);
        String direction = WeatherHelper.INSTANCE.windDirectionText(item.getDirection());
        directionView.setText(direction == null ? "--" : direction);
        TextView speedView = helper.getView(ViewIds.tv_wind_speed);
        String speed = WeatherHelper.INSTANCE.windSpeedLevelText(item.getWspd());
        speedView.setText(speed != null ? speed : "--");
        ((TextView) helper.getView(ViewIds.tv_aqi))
                .setText(WeatherHelper.INSTANCE.aqiText(item.getAqi_index()));
        ((TextView) helper.getView(ViewIds.tv_aqi))
                .setBackground(WeatherHelper.INSTANCE.aqiBackground(item.getAqi_index()));
    }

    /**
     * Plain holder; the row's views are looked up by id on each bind.
     */
    public final class ViewHolder extends BaseViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
