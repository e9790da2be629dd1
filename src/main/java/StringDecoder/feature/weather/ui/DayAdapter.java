/*
 * Binds a list of action groups, where each row shows the group's title above a nested four-column
 * grid of that group's items. DayAdapter.convert builds a new HourAdapter for every bound row.
 * HourAdapter.convert resolves each item's icon and label against the view's context and wires
 * both to the item's action through ImageClickAction and TextClickAction.
 */
package StringDecoder.feature.weather.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.main.home.hub.ServiceHubModel;
import common.ui.view.click.ViewClicks;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DayAdapter extends BaseQuickAdapter<ServiceHubModel.ActionGroup, BaseViewHolder> {
    public DayAdapter() {
        super(ViewIds.dayItemLayout);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceHubModel.ActionGroup item) {

        AppCompatTextView titleTv = (AppCompatTextView)holder.getView(ItemIds.sectionTitle);
        titleTv.setText((CharSequence)item.getTitle());
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous group's items.
        BaseQuickAdapter hourAdapter = (BaseQuickAdapter)(new HourAdapter());
        hourAdapter.setList((List)item.getItems());
        RecyclerView hourRv = (RecyclerView)holder.getView(ItemIds.entryList);
        // Span count 4: a group with 6 items fills one full grid row and two cells of a second.
        hourRv.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(hourRv.getContext(), 4)));
        hourRv.setAdapter((RecyclerView.Adapter)hourAdapter);
    }

    public final class HourAdapter extends BaseQuickAdapter<ServiceHubModel.ItemSpec, BaseViewHolder> {
        public HourAdapter() {
            super(ViewIds.hourItemLayout);
        }

        @Override
        public void convert(BaseViewHolder holder, ServiceHubModel.ItemSpec item) {

            AppCompatImageView iconIv = (AppCompatImageView)holder.getView(ItemIds.entryIcon);
            // The icon is a function of Context that returns a resource id, applied as the view's
            // background rather than its image source.
            iconIv.setBackgroundResource(((Number)item.getIcon().invoke(iconIv.getContext())).intValue());
            ViewClicks.setOnThrottledClick((View)iconIv, 0L, (Function1)(new ImageClickAction(item, iconIv)), 1, (Object)null);
            AppCompatTextView tempTv = (AppCompatTextView)holder.getView(ItemIds.entryLabel);
            tempTv.setText((CharSequence)item.getLabel().invoke(tempTv.getContext()));
            // Icon and label run the same item action; only the view whose context is passed
            // differs.
            ViewClicks.setOnThrottledClick((View)tempTv, 0L, (Function1)(new TextClickAction(item, tempTv)), 1, (Object)null);
        }
    }
}
