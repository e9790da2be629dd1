/*
 * Binds each daily forecast to one row of a horizontal strip, with the weekday, date, day and
 * night icons and texts, wind, air quality and a TempCurveView segment. setList replaces the data
 * and scans it for the highest high and lowest low; these two values become one vertical scale
 * that every row's curve uses, so the segments line up across rows. Each convert call reads the
 * previous and next days from getData() to give the curve its left and right join points. The
 * scale fields stay 0 until setList is called, because the constructor does not compute them.
 */
package com.weather.iap.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.iap.home.view.TempCurveView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import core.weather.module.main.ColorIds;
import core.weather.module.main.StringIds;
import core.weather.module.main.ViewIds;
import core.weather.module.main.util.DateHelper;
import core.weather.module.main.util.WeatherHelper;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;

public final class FifthCurveAdapter extends BaseQuickAdapter<ForecastBean, FifthCurveAdapter.ViewHolder> {
    /**
     * Upper bound of the curve scale shared by all rows; setList truncates it to an int, and since
     * its search starts from 0 it is never below 0.
     */
    public int maxTemp;
    /**
     * Lower bound of the curve scale shared by all rows; it is 0 when setList receives a null or
     * empty collection.
     */
    public int minTemp;

    public FifthCurveAdapter(int layoutResId, List<? extends ForecastBean> data) {
        super(layoutResId, TypeIntrinsics.asMutableList(data));
    }

    @Override
    public void convert(ViewHolder helper, ForecastBean item) {

        // The parsed date feeds both the weekday label and the date label, so it is parsed once
        // per bind.
        Date date = DateHelper.parseDateDefault(DateHelper.INSTANCE, item.getDate(), null, 2, null);

        ((TextView) helper.getView(ViewIds.tv_week)).setText(DateHelper.INSTANCE.weekText(date));
        ((TextView) helper.getView(ViewIds.tv_date)).setText(DateHelper.INSTANCE.dateText(date, ""));
        ((ImageView) helper.getView(ViewIds.iv_day_icon))
                .setImageResource(WeatherHelper.INSTANCE.weatherIconId(item.getDay_code()));
        ((TextView) helper.getView(ViewIds.tv_day_weather))
                .setText(WeatherHelper.INSTANCE.calratra(item.getDay_code()));

        // Every curve property is set again on each bind because row views are recycled, and a
        // reused view would otherwise keep the previous row's values.
        TempCurveView tempCurveView = helper.getView(ViewIds.temp_curve);
        tempCurveView.setShowLower(true);
        tempCurveView.setLineColor(ColorUtils.getColor(ColorIds.temp_curve));
        tempCurveView.setPointColor(ColorUtils.getColor(ColorIds.temp_curve));
        tempCurveView.setMaxValue(maxTemp);
        tempCurveView.setMinValue(minTemp);
        // The position is found from the item itself, and it drives both the edge checks and the
        // neighbour reads from getData() below.
        final int position = getItemPosition(item);

        ((TextView) helper.getView(ViewIds.tv_temp))
                .setText(StringUtils.getString(StringIds.temp_format, (int) item.getMax()));
        // the curve is joined to the neighbouring days' temperatures
        if (position == 0) {
            // The first day has no previous day, so the left half of the upper line is hidden.
            tempCurveView.setShowUpperLeft(false);
            tempCurveView.setUpperLeftDashed(false);
        } else {
            // Neighbour highs and lows are truncated to ints in the same way as this row's values;
            // for highs of 20, 25 and 22, the middle row draws 20 on the left, 25 in the centre
            // and 22 on the right.
            final int leftMax = (int) (getData().get(position - 1)).getMax();
            final int leftMin = (int) (getData().get(position - 1)).getMin();
            tempCurveView.setShowUpperLeft(true);

            tempCurveView.setUpperLeftValue(leftMax);
            tempCurveView.setUpperLeftDashed(false);

            tempCurveView.setLowerLeftValue(leftMin);
        }
        // Set outside the branch so the lower left edge is solid on every row, including the
        // first.
        tempCurveView.setLowerLeftDashed(false);
        if (position == getData().size() - 1) {
            // The last day has no next day, so the right half of the upper line is hidden.
            tempCurveView.setShowUpperRight(false);
            tempCurveView.setLowerRightDashed(false);
            tempCurveView.setUpperRightDashed(false);
        } else {
            final int rightMax = (int) (getData().get(position + 1)).getMax();
            final int rightMin = (int) (getData().get(position + 1)).getMin();
            tempCurveView.setShowUpperRight(true);

            tempCurveView.setUpperRightValue(rightMax);
            tempCurveView.setUpperRightDashed(false);

            tempCurveView.setLowerRightValue(rightMin);
            tempCurveView.setLowerRightDashed(false);
        }
        // The centre point comes from getData() at the looked-up position, which is the same entry
        // as item when the lookup finds it.
        final int max = (int) (getData().get(position)).getMax();
        final int min = (int) (getData().get(position)).getMin();
        tempCurveView.setUpperValue(max);
        tempCurveView.setLowerValue(min);

        ((TextView) helper.getView(ViewIds.tv_night_temp))
                .setText(StringUtils.getString(StringIds.temp_format, (int) item.getMin()));
        ((TextView) helper.getView(ViewIds.tv_night_weather))
                .setText(WeatherHelper.INSTANCE.calratra(item.getNight_code()));
        ((ImageView) helper.getView(ViewIds.iv_night_icon))
                .setImageResource(WeatherHelper.INSTANCE.weatherIconId(item.getNight_code()));
        TextView directionView = helper.getView(ViewIds.tv_wind_direction);
        String direction = WeatherHelper.INSTANCE.windDirectionText(item.getDirection());
        // A null wind direction text is shown as "--"; wind speed below falls back the same way.
        directionView.setText(direction == null ? "--" : direction);
        TextView speedView = helper.getView(ViewIds.tv_wind_speed);
        String speed = WeatherHelper.INSTANCE.windSpeedLevelText(item.getWspd());
        speedView.setText(speed != null ? speed : "--");
        ((TextView) helper.getView(ViewIds.tv_aqi))
                .setText(WeatherHelper.INSTANCE.aqiText(item.getAqi_index()));
        ((TextView) helper.getView(ViewIds.tv_aqi))
                .setBackground(WeatherHelper.INSTANCE.aqiBackground(item.getAqi_index()));
    }

    @Override
    public void setList(Collection<? extends ForecastBean> newData) {
        super.setList(newData);
        // The high search starts at 0, while the low search is seeded by the first element through
        // the null check, so it needs no sentinel value.
        float _maxTemp = 0;
        Float _minTemp = null;
        if (newData != null) {
            for (ForecastBean forecastBean : newData) {
                _maxTemp = Math.max(forecastBean.getMax(), _maxTemp);
                // For lows of 3, -2 and 5 this yields -2, and for highs of 18 and 25.7 the high
                // becomes 25.7.
                _minTemp = Math.min(forecastBean.getMin(), null == _minTemp ? forecastBean.getMin() : _minTemp);
            }
        }
        // The int cast truncates toward zero, so 25.7 is stored as 25 and -2.5 as -2.
        this.maxTemp = Integer.parseInt("" + ((int) _maxTemp));
        this.minTemp = Integer.parseInt("" + ((null == _minTemp ? 0 : (int) _minTemp.floatValue())));
    }

    /**
     * Holds no extra fields; views are looked up through getView on each bind.
     */
    public final class ViewHolder extends BaseViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
