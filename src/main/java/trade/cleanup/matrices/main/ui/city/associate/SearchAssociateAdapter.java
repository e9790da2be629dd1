/*
 * Binds a list of CityEntry items to rows that show each entry's merged name with its parts
 * reordered. The presenter is asked on every bind whether the city is already added; added rows
 * show a status icon and an accent colour, and other rows get the search keyword highlighted. Taps
 * are forwarded to presenter.onAddCity. setCities replaces the list and refreshes all rows, but
 * setKeyword only stores the keyword, so a new keyword shows up only on rows bound after it is
 * set.
 */
package trade.cleanup.matrices.main.ui.city.associate;

import core.common.support.resources.LayoutIds;
import app.feature.main.weather.ResourceIds;
import core.common.support.resources.ViewIds;
import app.module.core.support.StringDecoder;

import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.annotation.Keep;

import runtime.app.context.AppContext;

import weather.matrix.main.api.common.bean.CityEntry;

public class SearchAssociateAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list; setCities copies entries into it rather than keeping the
     * caller's list.
     */
    public List<CityEntry> cities = new ArrayList<>();
    public String keyword;
    public SearchAssociateContract.Presenter presenter;

    public SearchAssociateAdapter(SearchAssociateContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setKeyword(String searchKey) {
      this.keyword=searchKey;
    }

    /**
     * The separator passed to split is treated as a regular expression. Pieces are emitted from
     * last to first with the second decoded string between them and none after the final piece, so
     * pieces A, B, C come back as C, joiner, B, joiner, A.
     */
    public final String reverseWords(String str){
        String[] words = str.split(StringDecoder.decode(new byte[]{-122}, new byte[]{-86, 121}));
        StringBuilder sb = new StringBuilder();
        for (int i = words.length -1;i >= 0; --i) {
            sb.append(words[i]);
            if (i != 0) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{-124, -106}));
            }
        }

        return sb.toString();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder realHolder = (Holder) holder;

        final CityEntry city = cities.get(position);
        String merger_name = city.getMerger_name();
        // Null or empty names skip reordering; a null name is passed to setText unchanged in
        // either branch.
        if (!TextUtils.isEmpty(merger_name)){
            merger_name = reverseWords(merger_name);
        }
        // The added check gets the numeric id as a string, together with the short name and the
        // full name.
        final boolean select = presenter.isCityAdded(String.valueOf(city.getId()), city.getShortname(), city.getName());
        // In the added branch no keyword highlighting is applied, and no listener is set on the
        // action container.
        if (select) {
            realHolder.mTvCityStatusSelect.setVisibility(View.VISIBLE);
            realHolder.tvSearchLocalCityTile.setTextColor(AppContext.getAppContext().getResources().getColor(ResourceIds.buttonRes));
            realHolder.tvSearchLocalCityTile.setText(merger_name);
        } else {
            realHolder.tvSearchLocalCityTile.setTextColor(AppContext.getAppContext().getResources().getColor(ResourceIds.textColorRes));

            // 关键字不为空时 改变 name 中匹配部分的颜色
            if (!TextUtils.isEmpty(keyword) && merger_name != null) {
                // Matching is case-sensitive via indexOf. After each match the search resumes at
                // the match end, so overlapping matches are skipped: the name "aaa" with the
                // keyword "aa" gets one span covering 0 to 2, and the next search from index 2
                // finds nothing.
                int start=0;
                int searchKeySize=keyword.length();
                SpannableString ss = new SpannableString(merger_name);
                while (start!=-1){
                    start=merger_name.indexOf(keyword,start);
                    if (start==-1){
                        break;
                    }
                    ForegroundColorSpan span=new ForegroundColorSpan(AppContext.getAppContext().getResources().getColor(ResourceIds.refreshRes));
                    ss.setSpan(span,start,start+searchKeySize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start=start+searchKeySize;
                }
                realHolder.tvSearchLocalCityTile.setText(ss);
            } else {
                realHolder.tvSearchLocalCityTile.setText(merger_name);
            }

            // The status icon is hidden again here because recycled holders may still show it from
            // an added row.
            realHolder.mTvCityStatusSelect.setVisibility(View.GONE);
            realHolder.mActionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter==null){
                        return;
                    }
                    presenter.onAddCity(city);
                }
            });
        }
        // A tap anywhere on the row also calls onAddCity, for added and non-added cities alike.
        realHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onAddCity(city);
                }
            }
        });
        // Only the last row hides its divider line.
        if (position == cities.size() - 1) {
            realHolder.viewSearchLocationLine.setVisibility(View.GONE);
        } else {
            realHolder.viewSearchLocationLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout parameters from the XML, so a full width
        // and a wrap-content height are set explicitly.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.cityItem, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    /**
     * A null argument is ignored and the current rows are kept; an empty list clears every row.
     */
    public void setCities(List<CityEntry> citiesEntry) {
        if (citiesEntry == null) {
            return;
        }
        this.cities.clear();
        this.cities.addAll(citiesEntry);
        notifyDataSetChanged();
    }

    @Keep
    public static class Holder extends RecyclerView.ViewHolder {
        public TextView tvSearchLocalCityTile;
        public ImageView mTvCityStatusSelect;
        public View viewSearchLocationLine;
        public View mActionContainer;

        /**
         * Views are looked up once per holder. The status icon starts hidden, and onBindViewHolder
         * toggles it.
         */
        public Holder(View itemView) {
            super(itemView);
            tvSearchLocalCityTile = itemView.findViewById(ViewIds.cityTitleId);
            mActionContainer =  itemView.findViewById(ViewIds.actionContainerId);
            viewSearchLocationLine = itemView.findViewById(ViewIds.locationLineId);
            mTvCityStatusSelect = itemView.findViewById(ViewIds.statusIconId);
            mTvCityStatusSelect.setVisibility(View.GONE);
        }
    }
}
