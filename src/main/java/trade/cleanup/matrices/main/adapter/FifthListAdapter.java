/*
 * Binds daily forecasts to plain list rows: weekday and date, day condition icon and text, a
 * max/min temperature range string, wind direction and Beaufort scale, and an AQI label with its
 * background. Each row is filled only from its own bean, with no shared scale, so rows do not
 * depend on their position or on neighbouring items.
 */
package trade.cleanup.matrices.main.adapter;

import app.feature.main.weather.StringIds;
import weather.app.core.main.ViewIds;
import StringDecoder.core.main.weather.util.TextFormatter;
import StringDecoder.core.main.weather.util.WeatherFormatter;
import app.module.core.support.StringDecoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Date;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;

public final class FifthListAdapter extends BaseQuickAdapter<ForecastBean, FifthListAdapter.ViewHolder> {
    public FifthListAdapter(int i, List<? extends ForecastBean> list) {
        super(i, TypeIntrinsics.asMutableList(list));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[0], new byte[0]));
        Float f = null;
        float f2 = 0.0f;
        for (ForecastBean forecastBean : list) {
            f2 = Math.max(forecastBean.getMax(), f2);
            f = Float.valueOf(Math.min(forecastBean.getMin(), f == null ? forecastBean.getMin() : f.floatValue()));
        }
        if (f != null) {
            f.floatValue();
        }
    }

    @Override
    public void convert(ViewHolder viewHolder, ForecastBean forecastBean) {
        // Both parameters are null-checked first, so a null fails before any view is touched.
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(forecastBean, StringDecoder.decode(new byte[0], new byte[0]));
        TextFormatter textFormatter = TextFormatter.INSTANCE;
        // The date is parsed once and reused for the weekday text and the formatted date text.
        Date date = TextFormatter.parseDateDefault(textFormatter, forecastBean.getDate(), null, 2, null);
        ((TextView) viewHolder.getView(ViewIds.dateText)).setText(TextFormatter.INSTANCE.getWeekday(date));
        ((TextView) viewHolder.getView(ViewIds.weekText)).setText(TextFormatter.INSTANCE.formatDate(date, StringDecoder.decode(new byte[0], new byte[0])));
        ((ImageView) viewHolder.getView(ViewIds.dayIcon)).setImageResource(WeatherFormatter.INSTANCE.getIconResId(forecastBean.getDay_code()));
        ((TextView) viewHolder.getView(ViewIds.dayText)).setText(WeatherFormatter.INSTANCE.buildConditionText(forecastBean.getDay_code()));
        ((TextView) viewHolder.getView(ViewIds.dayTempText)).setText(StringUtils.getString(StringIds.temperatureRangeFormat, Integer.valueOf((int) forecastBean.getMax()), Integer.valueOf((int) forecastBean.getMin())));
        // Both wind texts fall back to a decoded constant when the formatter returns null for the
        // direction or speed value.
        TextView textView = (TextView) viewHolder.getView(ViewIds.windDirectionText);
        String windDirection = WeatherFormatter.INSTANCE.getWindDirection(forecastBean.getDirection());
        if (windDirection == null) {
            windDirection = StringDecoder.decode(new byte[0], new byte[0]);
        }
        textView.setText(windDirection);
        TextView textView2 = (TextView) viewHolder.getView(ViewIds.windSpeedText);
        String beaufortScale = WeatherFormatter.INSTANCE.getBeaufortScale(forecastBean.getWspd());
        if (beaufortScale == null) {
            beaufortScale = StringDecoder.decode(new byte[0], new byte[0]);
        }
        textView2.setText(beaufortScale);
        ((TextView) viewHolder.getView(ViewIds.aqiText)).setText(WeatherFormatter.INSTANCE.getWindKey(forecastBean.getAqi_index()));
        ((TextView) viewHolder.getView(ViewIds.aqiText)).setBackground(WeatherFormatter.INSTANCE.getWindIcon(forecastBean.getAqi_index()));
    }

    /**
     * Inner holder tied to its adapter instance; the constructor only null-checks the adapter and
     * the view.
     */
    public final class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(FifthListAdapter.this, StringDecoder.decode(new byte[0], new byte[0]));
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
