/*
 * Shows remote search results in a list, greys out (tints) rows the presenter reports as already
 * saved, and colours every occurrence of the current query inside the names of the other rows.
 * Tapping a row or its add button turns that Results into a CityEntry and hands it to the
 * presenter's onAddCity. The fragment sets the highlight query before calling setResults, so the
 * full redraw that setResults triggers uses the latest query.
 */
package app.weather.core.feature.ui.city.associate;

import app.module.core.support.StringDecoder;
import app.weather.core.feature.LayoutIds;
import app.feature.main.weather.ResourceIds;
import app.weather.core.feature.ViewIds;

import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import runtime.app.context.AppContext;

import trade.cleanup.matrices.main.ui.city.associate.SearchAssociateContract;
import trade.cleanup.matrices.main.ui.city.bean.Results;

import weather.matrix.main.api.common.bean.CityEntry;

public class ResultAdapter
extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {
    /**
     * Used both to check saved state during binding and to receive add requests; addResult does
     * nothing while it is null.
     */
    public SearchAssociateContract.Presenter presenter;
    /**
     * Substring coloured in names of unsaved cities; null or empty turns highlighting off.
     */
    public String highlightQuery;
    /**
     * Owned by the adapter: setResults replaces its contents rather than the list itself.
     */
    public List<Results> results = new ArrayList<Results>();

    /**
     * Copies location, uid and name into a new CityEntry, storing latitude and longitude as
     * strings via String.valueOf.
     */
    public final void addResult(Results city) {
        if (presenter != null) {
            CityEntry cityEntry = new CityEntry();
            cityEntry.setLat(String.valueOf(city.getLocation().getLat()));
            cityEntry.setLng(String.valueOf(city.getLocation().getLng()));
            cityEntry.setId(city.getUid());
            cityEntry.setName(city.getName());
            presenter.onAddCity(cityEntry);
        }
    }

    public ResultAdapter(SearchAssociateContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setHighlightQuery(String highlight) {
        highlightQuery = highlight;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params of the XML root are lost; the next line
        // sets full width and wrap-content height explicitly.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.searchResultItem, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        Results city = results.get(position);
        // Saved state is checked by uid or by name, with a decoded constant passed as the middle
        // argument.
        boolean exists = presenter.isCityAdded(city.getUid(), StringDecoder.decode(new byte[]{}, new byte[]{}), city.getName());
        String name = city.getName();
        // Saved rows get the added icon and buttonRes colour on name, address and icon, and show
        // the plain name without highlighting.
        if (exists) {
            holder.getAddedIcon().setVisibility(View.VISIBLE);
            holder.getNameText().setTextColor(AppContext.getContext().getResources().getColor(ResourceIds.buttonRes));
            holder.getAddressText().setTextColor(AppContext.getContext().getResources().getColor(ResourceIds.buttonRes));
            holder.getIconView().setColorFilter(AppContext.getContext().getResources().getColor(ResourceIds.buttonRes), PorterDuff.Mode.SRC_ATOP);
            holder.getNameText().setText(name);
            holder.getAddButton().setOnClickListener(v -> addResult(city));
        } else {
            // Every view property set in the other branch is reset here too, because holders are
            // recycled; a holder reused from a saved row would otherwise keep its colours and
            // visible added icon.
            holder.getNameText().setTextColor(AppContext.getContext().getResources().getColor(ResourceIds.refreshRes));
            // Each search starts after the previous match, so matches never overlap; for name
            // "abab" and query "ab", spans cover 0-2 and 2-4, then indexOf from 4 returns -1 and
            // the loop ends.
            if (!TextUtils.isEmpty(highlightQuery) && name.contains(highlightQuery)) {
                int offset = 0;
                int queryLength = highlightQuery.length();
                SpannableString spannableString = new SpannableString(name);
                while (true) {
                    int start = name.indexOf(highlightQuery, offset);
                    if (start != -1) {
                        offset = start + queryLength;
                        spannableString.setSpan(new ForegroundColorSpan(AppContext.getContext().getResources().getColor(ResourceIds.styleRes)), start, offset, 33);
                    } else {
                        break;
                    }
                }
                holder.getNameText().setText(spannableString);
            } else {
                holder.getNameText().setText(name);
            }
            holder.getAddressText().setTextColor(AppContext.getContext().getResources().getColor(ResourceIds.secondaryTextRes));
            holder.getIconView().setColorFilter(AppContext.getContext().getResources().getColor(ResourceIds.styleRes), PorterDuff.Mode.SRC_ATOP);
            holder.getAddedIcon().setVisibility(View.GONE);
            holder.getAddButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addResult(city);
                }
            });
        }
        // Tapping anywhere on the row adds the city, the same as the add button.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addResult(city);
            }
        });
        // Only the last row hides its divider; with 3 results, position 2 hides it and positions 0
        // and 1 show it.
        holder.getDivider().setVisibility(position == results.size() - 1 ? View.GONE : View.VISIBLE);
        String address = city.getAddress();
        // Rows without an address repeat the name in the address line.
        if (TextUtils.isEmpty(address)) {
            holder.getAddressText().setText(name);
        } else {
            holder.getAddressText().setText(address);
        }
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }

    /**
     * A null list is ignored and the old rows stay; otherwise the items are copied into the
     * adapter's own list and all rows are redrawn.
     */
    public void setResults(List<? extends Results> cities) {
        if (cities != null) {
            results.clear();
            results.addAll(cities);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's child views once per inflated row so binding does not repeat
     * findViewById.
     */
    public static class ResultViewHolder
    extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView addressText;
        public View addButton;
        public View divider;
        public ImageView addedIcon;
        public ImageView iconView;

        ImageView getIconView() {
            return iconView;
        }

        ImageView getAddedIcon() {
            return addedIcon;
        }

        TextView getAddressText() {
            return addressText;
        }

        TextView getNameText() {
            return nameText;
        }

        View getDivider() {
            return divider;
        }

        View getAddButton() {
            return addButton;
        }

        public ResultViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(ViewIds.nameText);
            addressText = itemView.findViewById(ViewIds.addressText);
            addButton = itemView.findViewById(ViewIds.addButton);
            divider = itemView.findViewById(ViewIds.divider);
            addedIcon = itemView.findViewById(ViewIds.addedIcon);
            iconView = itemView.findViewById(ViewIds.icon);
            // The added icon starts hidden; onBindViewHolder sets its visibility again for each
            // row.
            addedIcon.setVisibility(View.GONE);
        }
    }

}
