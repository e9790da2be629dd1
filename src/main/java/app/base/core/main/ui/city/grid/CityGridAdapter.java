/*
 * Shows Results names as fixed 100×44dp grid cells and passes a tapped name back to the owning
 * CityGridFragment. The adapter copies entries into its own list on each setResults call. Later
 * changes to the caller's list only appear after setResults is called again.
 */
package app.base.core.main.ui.city.grid;

import app.base.core.main.LayoutIds;
import app.feature.main.weather.ResourceIds;
import app.base.core.main.ViewIds;
import StringDecoder.core.main.weather.util.PermissionUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.main.ui.city.bean.Results;

public class CityGridAdapter extends RecyclerView.Adapter {
    public CityGridFragment fragment;

    public List<Results> results;

    public CityGridAdapter(CityGridFragment cityGridFragment) {
        fragment = cityGridFragment;
        results = new ArrayList();
    }

    /**
     * A null list is ignored and the current items stay. An empty list clears the grid.
     */
    public void setResults(List<Results> list) {
        if (list != null) {
            results.clear();
            results.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CityViewHolder viewHolder = (CityViewHolder) holder;
        Results result = results.get(i);

        // The color is set on every bind because holders are recycled.
        viewHolder.textView.setTextColor(viewHolder.itemView.getContext().getResources().getColor(ResourceIds.refreshRes));
        viewHolder.textView.setText(result.getName());

        // A fresh listener is made per bind and captures this position's result, so a recycled
        // cell reports the name it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment != null) {
                    fragment.onCityClicked(result.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the root's layout_ attributes, which is why the cell
        // size is set explicitly on the next line.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemCityGrid, (ViewGroup) null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(PermissionUtil.dip2px(viewGroup.getContext(), 100.0f), PermissionUtil.dip2px(viewGroup.getContext(), 44.0f)));
        return new CityViewHolder(inflate);
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public CityViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(ViewIds.cityName);
        }
    }
}
