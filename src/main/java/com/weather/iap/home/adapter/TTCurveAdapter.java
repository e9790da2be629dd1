/*
 * Binds each hourly forecast to one row with the hour label, weather icon, weather text and
 * temperature. Every row depends only on its own item.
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

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;

public final class TTCurveAdapter extends BaseQuickAdapter<Hour24WthBean, TTCurveAdapter.ViewHolder> {

    /**
     * The constructor loops over data, so the list must not be null.
     */
    public TTCurveAdapter(int layoutResId, List<? extends Hour24WthBean> data) {
        super(layoutResId, TypeIntrinsics.asMutableList(data));
        // the extremes are computed here but not kept
        float maxTemp = 0;
        Float minTemp = null;
        for (Hour24WthBean hour24Wth : data) {
            maxTemp = Math.max(hour24Wth.getTemp(), maxTemp);
            // The first hour seeds the minimum through the null check; for temperatures of 4, -1
            // and 2 the result is -1.
            minTemp = Math.min(hour24Wth.getTemp(), null == minTemp ? hour24Wth.getTemp() : minTemp);
        }
        if (minTemp != null) {
            minTemp.floatValue();
        }
    }

    /**
     * The temperature is cast to int before formatting, which truncates toward zero, so -0.6
     * becomes 0 and 21.9 becomes 21.
     */
    @Override
    public void convert(ViewHolder helper, Hour24WthBean item) {
        ((TextView) helper.getView(ViewIds.tv_hour)).setText(DateHelper.INSTANCE.hourText(item.getHour()));
        ((ImageView) helper.getView(ViewIds.iv_hour_icon))
                .setImageResource(WeatherHelper.INSTANCE.weatherIconId(item.getCode()));
        ((TextView) helper.getView(ViewIds.tv_hour_weather))
                .setText(WeatherHelper.INSTANCE.calratra(item.getCode()));
        ((TextView) helper.getView(ViewIds.tv_hour_temp))
                .setText(StringUtils.getString(StringIds.temp_format, (int) item.getTemp()));
    }

    public final class ViewHolder extends BaseViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
