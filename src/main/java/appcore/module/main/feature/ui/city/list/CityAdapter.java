/*
 * Backs a RecyclerView of cities: each row shows a reordered merged name, colored by whether that
 * city is already among the saved weather cities. The constructor loads the saved weather cities
 * and their ids once. isCityMatched reads those lists both when a row is bound and when its name
 * is tapped. A tap on an unsaved city stores its id, adds a copy to the city store, launches an
 * activity and notifies the listener, unless the saved list is already at the cap. The layout
 * manager must be set before scrollToSection or resetPendingScroll can move or refresh rows.
 */
package appcore.module.main.feature.ui.city.list;

import app.module.core.support.StringDecoder;
import appcore.module.main.feature.LayoutIds;
import app.feature.main.weather.ResourceIds;
import app.feature.main.weather.StringIds;
import appcore.module.main.feature.ViewIds;
import app.weather.core.main.city.CityRepository;
import app.weather.core.main.city.ServiceRegistry;
import StringDecoder.core.main.weather.util.SecurePrefs;
import CymeVo.etttW.etttW.Wrirr.eWthra.Wu.ActivityLauncher;
import StringDecoder.core.common.base.util.ToastUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.main.bean.City;

import runtime.app.context.AppContext;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.BaseViewHolder> {

    public Context context;
    /**
     * Rows shown by the adapter; updateCities refills this same instance, so the list passed to
     * the constructor must be mutable.
     */
    public List<City> cities;
    /**
     * Saved weather cities as last loaded by loadWeatherCities; its size decides whether a tapped
     * city may still be added.
     */
    public List<WeatherCityInfo> weatherCityInfos;
    /**
     * Saved city ids in string form, built in the same order as weatherCityInfos.
     */
    public List<String> cityIds;
    /**
     * Notified after a tapped city has been added; may stay null.
     */
    public CityClickListener cityClickListener;

    public boolean hasPendingScroll; // 为 true 且首项可见时刷新首项
    /**
     * Shared with the RecyclerView; needed to scroll to a section and to check whether row 0 is
     * visible.
     */
    public LinearLayoutManager layoutManager;

    public CityAdapter(Context context, List<City> cities) {
        this.cities = cities;
        this.context = context;
        // Loads the saved cities now, so both lists exist before the first bind or tap.
        init();
    }

    public void updateCities(List<City> cities) {
        // Null or empty input keeps the current rows instead of clearing them.
        if (cities == null || cities.isEmpty()) {
            return;
        }
        
        // Clears and refills the list in place, then redraws every row.
        this.cities.clear();
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }

    //判断城市是否被选过
    public boolean isCityMatched(String id, String shortname, String cityName) {
        //判断cityIds是否包含某元素
        boolean isContains = containsCityId(id);
        if (isContains) {
            return true;
        }
        // Falls back to names when the id is not saved. Each saved name is compared with the short
        // and full name as is. If it ends with the decoded string, it is compared again with its
        // last character dropped; otherwise it is compared with that string appended. Entries with
        // no city info or an empty name are skipped.
        if (weatherCityInfos != null && weatherCityInfos.size() > 0) {
            for (WeatherCityInfo cityInfo : weatherCityInfos) {
                CityEntry cityEntry = cityInfo.getCityInfo();
                if (cityEntry != null) {
                    String selectedName = cityEntry.getName();
                    if (!TextUtils.isEmpty(selectedName)) {
                        if (selectedName.equals(shortname) || selectedName.equals(cityName)) {
                            return true;
                        }
                        if (selectedName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            selectedName = selectedName.substring(0, selectedName.length() - 1);
                            if (selectedName.equals(shortname) || selectedName.equals(cityName)) {
                                return true;
                            }
                        } else {
                            selectedName = selectedName + StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (selectedName.equals(shortname) || selectedName.equals(cityName)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // No id or name variant matched, or nothing is saved yet.
        return false;
    }


    public final void init() {
        loadWeatherCities();
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(LayoutIds.cityItem, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof CityViewHolder) {
            // The position and city are captured here for the click listener made on this bind.
            final int adapterPosition = holder.getAdapterPosition();
            final City city = cities.get(adapterPosition);
            if (city == null) return;
            // A city with a null merger name throws from split.
            String mergerName = formatMergerName(city.getMerger_name());
            //城市列表被选择过后绘制成待遇状态
            boolean isMatched = isCityMatched(String.valueOf(city.getId()), city.getShortname(), city.getName());
            // Saved cities get the whole name in buttonRes color, with no span.
            if (isMatched) {
                ((CityViewHolder) holder).nameView.setTextColor(AppContext.getContext2().getResources().getColor(ResourceIds.buttonRes));
                ((CityViewHolder) holder).nameView.setText(mergerName);
            } else {
                //颜色
                ((CityViewHolder) holder).nameView.setTextColor(AppContext.getContext2().getResources().getColor(ResourceIds.colorUnselected));
               //拼接
                if (mergerName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Only the part before the first occurrence of the decoded string gets
                    // refreshRes color; the rest keeps colorUnselected. For example, if that
                    // string first occurs at index 2, characters 0 and 1 are recolored.
                    SpannableString spannableString = new SpannableString(mergerName);
                    spannableString.setSpan(new ForegroundColorSpan(AppContext.getContext2().getResources().getColor(ResourceIds.refreshRes)), 0, mergerName.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((CityViewHolder) holder).nameView.setText(spannableString);
                } else {
                    ((CityViewHolder) holder).nameView.setText(mergerName);
                }
            }
            ((CityViewHolder) holder).nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reloads the saved cities if either list is missing, before the saved-state
                    // check reads them.
                    if (cityIds == null || weatherCityInfos == null) {
                        loadWeatherCities();
                    }
                    //判断城市是否被选过
                    boolean isMatched = isCityMatched(String.valueOf(city.getId()), city.getShortname(), city.getName());
                    if (isMatched) {
                        ToastUtils.showToast(AppContext.getContext2(), context.getResources().getString(StringIds.cityAlreadyAdded), Toast.LENGTH_SHORT);
                    } else {
                        // The cap counts the cached list: with 9 saved cities the check passes and
                        // a tenth is added; with 10 or more the limit toast shows instead.
                        if (weatherCityInfos.size() <= 9) {
                            // The steps run in this order: store the id under the decoded key, add
                            // a copy to the store, launch, then notify the listener with the
                            // bind-time position.
                            SecurePrefs.setStoredString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), city.getId());
                            ServiceRegistry.getCityStore().addCity(city.copy());
                            ActivityLauncher.launch(context);
                            if (cityClickListener != null) {
                                cityClickListener.onCityClick(adapterPosition, city);
                            }
                        } else {
                            ToastUtils.showToast(AppContext.getContext2(), context.getResources().getString(StringIds.cityLimitReached), Toast.LENGTH_SHORT);
                        }
                    }
                }
            });
        }

    }


    /**
     * 重刷
     */
    public void resetPendingScroll() {
        // This is a one-shot refresh: the flag is cleared before row 0 is rebound. layoutManager
        // must be set whenever the flag is true.
        if (hasPendingScroll && layoutManager.findFirstVisibleItemPosition() == 0) {
            hasPendingScroll = false;
            notifyItemChanged(0);
        }
    }

    public void scrollToSection(String index) {
        if (cities == null || cities.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(index)) {
            return;
        }

        // Only first characters are compared. The first city whose section shares the index's
        // initial is scrolled to the top with zero offset, so index "B" jumps to the first B
        // section. No match, or no layout manager, leaves the list where it is. An empty section
        // throws from substring.
        int n = cities.size();
        for (int i = 0; i < n; i++) {
            if (TextUtils.equals(index.substring(0, 1), cities.get(i).getSection().substring(0, 1))) {
                if (layoutManager != null) {
                    //如果存在,移动到的相应首字母位置
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }


    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setCityClickListener(CityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    /**
     * Common holder type for the adapter; onCreateViewHolder always builds a CityViewHolder.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CityViewHolder extends BaseViewHolder {
        public TextView nameView;

        public CityViewHolder(View itemView) {
            super(itemView);
            // Looks up the single text view that shows the name and takes clicks.
            nameView = (TextView) itemView.findViewById(ViewIds.cityName);
        }
    }


    /**
     * Reverses the order of the merged name's parts. Three parts A, B and C come back as C, B, A,
     * joined by the second decoded string.
     */
    public final String formatMergerName(String mergerName) {
        // split treats the decoded string as a regular expression.
        String[] mergerNames = mergerName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringBuilder buffer = new StringBuilder();
        // The loop runs from the last part down to index 0. The joiner goes after every part
        // except the one at index 0, so there is none at the end.
        for (int i = mergerNames.length - 1; i >= 0; i--) {
            String name = mergerNames[i];
            buffer.append(name);
            if (i != 0) {
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return buffer.toString();
    }

    /**
     * 获取天气数据
     */
    public final void loadWeatherCities() {
        ServiceRegistry.getCityStore();
        // Replaces both lists with fresh objects instead of updating them in place.
        weatherCityInfos = CityRepository.getWeatherCities(AppContext.getContext2());
        cityIds = new ArrayList<>();
        // Every saved entry needs city info here, whereas isCityMatched skips entries without it.
        for (WeatherCityInfo weatherCityInfo : weatherCityInfos) {
            cityIds.add(String.valueOf(weatherCityInfo.getCityInfo().getId()));
        }
    }

    public boolean containsCityId(String id) {
        // The match is exact, on the string form of the id: id 101 matches only "101".
        return cityIds.contains(id);
    }

}
