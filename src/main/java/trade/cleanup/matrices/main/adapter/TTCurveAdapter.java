/*
 * Binds hourly forecast beans to rows showing the formatted hour, the weather icon and condition
 * text for that hour's code, and the temperature through a format string. Each row is filled only
 * from its own bean, so the position and the neighbouring items play no part.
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

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;

public final class TTCurveAdapter extends BaseQuickAdapter<Hour24WthBean, TTCurveAdapter.ViewHolder> {
    public TTCurveAdapter(int i, List<? extends Hour24WthBean> list) {
        super(i, TypeIntrinsics.asMutableList(list));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[0], new byte[0]));
        Float f = null;
        float f2 = 0.0f;
        for (Hour24WthBean hour24WthBean : list) {
            f2 = Math.max(hour24WthBean.getTemp(), f2);
            f = Float.valueOf(Math.min(hour24WthBean.getTemp(), f == null ? hour24WthBean.getTemp() : f.floatValue()));
        }
        if (f == null) {
            return;
        }
        f.floatValue();
    }

    @Override
    public void convert(ViewHolder viewHolder, Hour24WthBean hour24WthBean) {
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(new byte[0], new byte[0]));
        // The four views are set independently, so their order does not matter; the temperature is
        // cast to int, so 21.9 shows as 21 and -0.5 as 0.
        Intrinsics.checkNotNullParameter(hour24WthBean, StringDecoder.decode(new byte[0], new byte[0]));
        ((TextView) viewHolder.getView(ViewIds.hourText)).setText(TextFormatter.INSTANCE.formatNumber(hour24WthBean.getHour()));
        ((ImageView) viewHolder.getView(ViewIds.weatherIcon)).setImageResource(WeatherFormatter.INSTANCE.getIconResId(hour24WthBean.getCode()));
        ((TextView) viewHolder.getView(ViewIds.weatherText)).setText(WeatherFormatter.INSTANCE.buildConditionText(hour24WthBean.getCode()));
        ((TextView) viewHolder.getView(ViewIds.tempText)).setText(StringUtils.getString(StringIds.temperatureFormat, Integer.valueOf((int) hour24WthBean.getTemp())));
    }

    /**
     * Inner holder tied to its adapter instance; the constructor only null-checks the adapter and
     * the view.
     */
    public final class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(TTCurveAdapter.this, StringDecoder.decode(new byte[0], new byte[0]));
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
