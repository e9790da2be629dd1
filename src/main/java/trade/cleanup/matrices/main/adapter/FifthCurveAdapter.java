/*
 * Binds daily forecasts to rows showing weekday and date, day and night condition text and icons,
 * max and min temperatures, wind, AQI, and a curve segment drawn by TimelineView2. The constructor
 * scans the whole list once to fix a temperature range shared by every row. convert then hands
 * each row's curve that range plus the max and min of the previous and next items, so neighbouring
 * segments can join up. The range is only computed here, so data changed later through the adapter
 * does not move it unless maxTemp or minTemp are reassigned.
 */
package trade.cleanup.matrices.main.adapter;

import app.feature.main.weather.ResourceIds;
import app.feature.main.weather.StringIds;
import weather.app.core.main.ViewIds;
import StringDecoder.core.main.weather.util.TextFormatter;
import StringDecoder.core.main.weather.util.WeatherFormatter;
import app.module.core.support.StringDecoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.TimelineView2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Date;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;

public final class FifthCurveAdapter extends BaseQuickAdapter<ForecastBean, FifthCurveAdapter.ViewHolder> {
    /**
     * Highest daily max in the list, truncated to int; 0 for an empty list.
     */
    public int maxTemp;
    /**
     * Lowest daily min in the list, truncated to int; 0 for an empty list.
     */
    public int minTemp;

    public FifthCurveAdapter(int i, List<? extends ForecastBean> list) {
        super(i, TypeIntrinsics.asMutableList(list));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[0], new byte[0]));
        // Overall temperature range, used to scale every item's curve
        Float f = null;
        // Because the running max starts at 0, maxTemp can never go below 0: maxes of -5 and -2
        // give 0.
        float f2 = 0.0f;
        for (ForecastBean forecastBean : list) {
            f2 = Math.max(forecastBean.getMax(), f2);
            // f is null only before the first item, so the first min seeds it; afterwards it keeps
            // the running minimum, e.g. mins 12.6, 9.8, 11.0 end at 9.8.
            f = Float.valueOf(Math.min(forecastBean.getMin(), f == null ? forecastBean.getMin() : f.floatValue()));
        }
        // The int cast truncates toward zero, so 9.8 becomes 9 and -2.7 becomes -2.
        this.maxTemp = (int) f2;
        this.minTemp = f == null ? 0 : (int) f.floatValue();
    }

    @Override
    public void convert(ViewHolder viewHolder, ForecastBean forecastBean) {
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(forecastBean, StringDecoder.decode(new byte[0], new byte[0]));
        TextFormatter textFormatter = TextFormatter.INSTANCE;
        Date date = TextFormatter.parseDateDefault(textFormatter, forecastBean.getDate(), null, 2, null);
        ((TextView) viewHolder.getView(ViewIds.dateText)).setText(TextFormatter.INSTANCE.getWeekday(date));
        ((TextView) viewHolder.getView(ViewIds.weekText)).setText(TextFormatter.INSTANCE.formatDate(date, StringDecoder.decode(new byte[0], new byte[0])));
        ((ImageView) viewHolder.getView(ViewIds.dayIcon)).setImageResource(WeatherFormatter.INSTANCE.getIconResId(forecastBean.getDay_code()));
        ((TextView) viewHolder.getView(ViewIds.dayText)).setText(WeatherFormatter.INSTANCE.buildConditionText(forecastBean.getDay_code()));
        TimelineView2 timelineView2 = (TimelineView2) viewHolder.getView(ViewIds.curveView);
        timelineView2.setShowExtras(true);
        timelineView2.setLineColor(ColorUtils.getColor(ResourceIds.badgeRes));
        timelineView2.setPointColor(ColorUtils.getColor(ResourceIds.badgeRes));
        // Every row gets the same bounds, so all segments share one vertical scale and join at
        // matching heights.
        timelineView2.setMaxValue(this.maxTemp);
        timelineView2.setMinValue(this.minTemp);
        // This position indexes getData() for the neighbour lookups below, which assume it is a
        // valid index into the current data.
        int findCurrentIndex = getItemPosition(forecastBean);
        ((TextView) viewHolder.getView(ViewIds.dayTempText)).setText(StringUtils.getString(StringIds.temperatureFormat, Integer.valueOf((int) forecastBean.getMax())));
        // Connect the curve to the previous and next day's temperatures
        if (findCurrentIndex == 0) {
            // The first item has no previous day, so the left curve is off and no previous-day
            // values are set.
            timelineView2.setCurved(false);
            timelineView2.setTopSelected(false);
        } else {
            timelineView2.setCurved(true);
            // The previous day's max goes to setCurrentIndex and its min to setHighIndex, both
            // truncated; a previous max of 24.7 passes 24.
            timelineView2.setCurrentIndex((int) getData().get(findCurrentIndex - 1).getMax());
            timelineView2.setTopSelected(false);
            timelineView2.setHighIndex((int) getData().get(findCurrentIndex - 1).getMin());
        }
        timelineView2.setLowerSelected(false);
        // For the last item there is no next day, so the right curve is hidden; a one-item list
        // takes both no-neighbour branches.
        if (findCurrentIndex == getData().size() - 1) {
            timelineView2.setShowRightCurve(false);
            timelineView2.setLowerEndSelected(false);
            timelineView2.setUpSelected(false);
        } else {
            timelineView2.setShowRightCurve(true);
            // The next day's max goes to setFromIndex and its min to setMidIndex, truncated like
            // the previous-day values.
            timelineView2.setFromIndex((int) getData().get(findCurrentIndex + 1).getMax());
            timelineView2.setUpSelected(false);
            timelineView2.setMidIndex((int) getData().get(findCurrentIndex + 1).getMin());
            timelineView2.setLowerEndSelected(false);
        }
        // The row's own max and min are read through the position, so they match forecastBean only
        // when that position points at this bean.
        timelineView2.setTopIndex((int) getData().get(findCurrentIndex).getMax());
        timelineView2.setLowIndex((int) getData().get(findCurrentIndex).getMin());
        ((TextView) viewHolder.getView(ViewIds.nightTempText)).setText(StringUtils.getString(StringIds.temperatureFormat, Integer.valueOf((int) forecastBean.getMin())));
        ((TextView) viewHolder.getView(ViewIds.nightText)).setText(WeatherFormatter.INSTANCE.buildConditionText(forecastBean.getNight_code()));
        ((ImageView) viewHolder.getView(ViewIds.nightIcon)).setImageResource(WeatherFormatter.INSTANCE.getIconResId(forecastBean.getNight_code()));
        TextView textView = (TextView) viewHolder.getView(ViewIds.windDirectionText);
        String windDirection = WeatherFormatter.INSTANCE.getWindDirection(forecastBean.getDirection());
        // getWindDirection can return null; the decoded constant is shown in that case, and the
        // Beaufort text below does the same.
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
     * Inner holder bound to its adapter instance; the constructor only null-checks the adapter and
     * the view.
     */
    public final class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(FifthCurveAdapter.this, StringDecoder.decode(new byte[0], new byte[0]));
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
