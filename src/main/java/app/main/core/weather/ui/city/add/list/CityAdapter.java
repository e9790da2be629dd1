/*
 * Shows candidate cities as fixed-size rows. Each name is colored by whether the presenter reports
 * that city as already added, and a tap logs the click and then hands the city to the presenter's
 * onAddCity. The adapter keeps its own copy of the list, which setCities replaces as a whole, and
 * it consults the presenter again on every bind and every tap.
 */
package app.main.core.weather.ui.city.add.list;

import app.module.core.support.StringDecoder;
import app.main.core.weather.LayoutIds;
import app.feature.main.weather.ResourceIds;
import app.main.core.weather.ViewIds;
import StringDecoder.core.main.weather.util.EventLogger;
import StringDecoder.core.main.weather.util.PermissionUtil.Helper;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import weather.matrix.main.api.common.bean.CityEntry;

/**
 * Raw adapter type, so the overridden methods work with the base ViewHolder; onBindViewHolder's
 * cast holds only because onCreateViewHolder always returns a CityViewHolder.
 */
public class CityAdapter extends RecyclerView.Adapter {
    public List<CityEntry> cities;
    public CityPresenter presenter;

    public CityAdapter(CityPresenter presenter) {
        this.presenter = presenter;
        this.cities = new ArrayList();
    }

    /**
     * A null argument is ignored and the current rows stay shown. Otherwise the entries are copied
     * into the adapter's own list, so later changes to the caller's list are not seen until
     * setCities runs again.
     */
    public void setCities(List<CityEntry> cities) {
        if (cities != null) {
            this.cities.clear();
            this.cities.addAll(cities);
            notifyDataSetChanged();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<CityEntry> list = this.cities;
        return list != null ? list.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout's own root size is not applied; the next line
        // gives every row a fixed 100 dp by 44 dp, converted to pixels for the device density.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.cityItemLayout, (ViewGroup) null);
        view.setLayoutParams(new ViewGroup.LayoutParams(Helper.dpToPx(parent.getContext(), 100.0f), Helper.dpToPx(parent.getContext(), 44.0f)));
        return new CityViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint({"RecyclerView"})
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TextView textView;
        int color;
        final CityViewHolder viewHolder = (CityViewHolder) holder;
        final CityEntry city = this.cities.get(position);
        CityPresenter cityPresenter = this.presenter;
        // The presenter matches by id or by name. With no presenter, every row gets the not-added
        // color.
        if (cityPresenter != null && cityPresenter.isCityAdded(String.valueOf(city.getId()), city.getShortname(), city.getName())) {
            textView = viewHolder.textView;
            color = viewHolder.itemView.getContext().getResources().getColor(ResourceIds.animRes);
        } else {
            textView = viewHolder.textView;
            color = viewHolder.itemView.getContext().getResources().getColor(ResourceIds.refreshRes);
        }
        textView.setTextColor(color);
        viewHolder.textView.setText(city.getName());
        // A fresh listener replaces the one from the row's previous bind, so a recycled row adds
        // the city it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The logged position is the one captured when this row was bound.
                EventLogger.logItemClick(StringDecoder.decode(new byte[]{}, new byte[]{}), position, city.getName());
                if (CityAdapter.this.presenter != null) {
                    CityAdapter.this.presenter.onAddCity(city);
                }
            }
        });
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public CityViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            this.textView = (TextView) itemView.findViewById(ViewIds.cityNameView);
        }
    }
}
