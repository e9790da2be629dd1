package weather.app.main.ui.adapter;

import weather.app.main.ui.ViewIds;
import StringDecoder.core.main.weather.util.WeatherFormatter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AlertBean;

public final class AlertAdapter extends BaseQuickAdapter<AlertBean, BaseViewHolder> {

    /**
     * 构造函数
     * @param layoutResId 布局ID
     * @param data 数据
     */
    @SuppressWarnings("unchecked")
    public AlertAdapter(int layoutResId, List<? extends AlertBean> data) {
        super(layoutResId, (List<AlertBean>) data);
    }

    /**
     * [helper] Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    public void convert(BaseViewHolder helper, AlertBean item) {
        ((TextView) helper.getView(ViewIds.tvLocation)).setText(item.getLocation());
        TextView it = (TextView) helper.getView(ViewIds.tvCode);
        WeatherFormatter weatherFormatter = WeatherFormatter.INSTANCE;
        String code = item.getCode();
        it.setText(weatherFormatter.buildConditionText(code));
        weatherFormatter = WeatherFormatter.INSTANCE;
        code = item.getCode();
        Drawable icon = weatherFormatter.getIconDrawable(code);
        if (icon != null) {
            ((TextView) helper.getView(ViewIds.tvCode)).setBackground(icon);
        }
        ((TextView) helper.getView(ViewIds.tvDesc)).setText(item.getDesc());
    }
}
