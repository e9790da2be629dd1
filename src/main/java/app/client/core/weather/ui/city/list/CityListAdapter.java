/*
 * Binds a list of WeatherCityInfo to RecyclerView rows and sends row clicks and long clicks to a
 * CityListPresenter. The adapter tracks a mode. In edit mode each row's content is shifted by a
 * fixed offset and shows a check mark taken from presenter.isCityChecked. Leaving edit mode goes
 * through a collapsed mode: the next binding pass slides rows back, and binding the last position
 * returns to normal. The row whose city id matches a decoded constant is styled apart, never
 * slides, and its click checks location permissions and settings.
 */
package app.client.core.weather.ui.city.list;

import app.client.core.weather.IconIds;
import app.main.common.module.feature.result.util.ResultResolver;
import app.client.core.weather.LayoutIds;
import app.feature.main.weather.ResourceIds;
import app.feature.main.weather.StringIds;
import app.client.core.weather.ViewIds;
import StringDecoder.core.main.weather.util.PermissionUtil;
import StringDecoder.core.main.weather.util.PermissionUtil.Helper;
import StringDecoder.core.main.weather.util.PermissionUtil.Permissions;
import app.module.core.support.StringDecoder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import imaging.loader.core.ImageLoader;
import imaging.loader.core.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AstronomyBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import weather.matrix.main.api.common.bean.WeatherCityInfo;

public class CityListAdapter extends RecyclerView.Adapter {
    /**
     * Horizontal distance, in dp, that slideContent scrolls a row's container; Helper.dpToPx
     * converts it to pixels.
     */
    private static final float COLLAPSED_CARD_OFFSET_DP = 40.0f;
    /**
     * Values of mode. MODE_NORMAL is the starting state, MODE_EDIT shifts rows and shows check
     * marks, and MODE_COLLAPSED is the transition in which rows slide back until the last position
     * is bound.
     */
    private static final int MODE_COLLAPSED = 2;
    private static final int MODE_EDIT = 1;
    private static final int MODE_NORMAL = -1;
    /**
     * Raised whenever the mode changes and lowered when the row at the last position is bound; in
     * MODE_COLLAPSED it gates the slide-back, and in MODE_EDIT it is only cleared.
     */
    public boolean lastItemPending = false;
    public int mode = -1;
    /**
     * Receives every row action and answers isCityChecked for the check marks.
     */
    public CityListPresenter presenter;
    /**
     * The adapter's own list, which setCities refills in place; getItemCount still treats a null
     * field as empty.
     */
    public List<WeatherCityInfo> cities;

    public CityListAdapter(CityListPresenter presenter) {
        this.presenter = presenter;
        this.cities = new ArrayList<>();
    }

    // Toggle edit mode
    public void setEditMode(boolean enabled) {
        // Leaving edit mode goes to MODE_COLLAPSED, not MODE_NORMAL, so that the following rebind
        // slides each shifted row back. The full rebind applies the new mode to every visible row.
        mode = enabled ? MODE_EDIT : MODE_COLLAPSED;
        lastItemPending = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CityViewHolder instances.
        CityViewHolder cityHolder = (CityViewHolder) holder;
        final WeatherCityInfo cityInfo = cities.get(position);
        // Only the row whose city id equals the decoded constant takes this branch: it shows the
        // location and city icons, uses colorSelected, and is forced to its unshifted position so
        // it never slides in edit mode; it gets no long-click listener here.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cityInfo.getCityInfo().getId())) {
            CityViewHolder.getLocationIcon(cityHolder).setVisibility(View.VISIBLE);
            CityViewHolder.getCityIcon(cityHolder).setVisibility(View.VISIBLE);
            CityViewHolder.getCityName(cityHolder).setTextColor(cityHolder.itemView.getContext().getResources().getColor(ResourceIds.colorSelected));
            CityViewHolder.getTemperatureRange(cityHolder).setTextColor(cityHolder.itemView.getContext().getResources().getColor(ResourceIds.colorSelected));
            CityViewHolder.getAqiText(cityHolder).setTextColor(cityHolder.itemView.getContext().getResources().getColor(ResourceIds.colorSelected));
            CityViewHolder.getTemperatureText(cityHolder).setTextColor(cityHolder.itemView.getContext().getResources().getColor(ResourceIds.colorSelected));
            cityHolder.slideContent(false);
            // Clicks are ignored in edit mode. Otherwise, with all location permissions granted,
            // the presenter opens the picker when location services are off and adds this city
            // when they are on; without the permissions it cancels the selection.
            cityHolder.itemView.setOnClickListener(view -> {
                if (mode != MODE_EDIT) {
                    // Handle locate click based on permissions and location services
                    if (Permissions.hasAllPermissions(cityHolder.itemView.getContext(), PermissionUtil.LOCATION_PERMISSIONS)) {
                        if (!Helper.isLocationEnabled(cityHolder.itemView.getContext())) {
                            presenter.openCityPicker();
                        } else {
                            if (presenter != null) {
                                presenter.onAddCity(cityInfo.getCityInfo());
                            }
                        }
                    } else {
                        if (presenter != null) {
                            presenter.onCancelSelect();
                        }
                    }
                }
            });
        } else {
            // Resets what the branch above may have set on a recycled holder: normal colours, the
            // city icon INVISIBLE so it keeps its space, and the location icon GONE.
            CityViewHolder.getCityName(cityHolder).setTextColor(cityHolder.itemView.getContext().getResources().getColor(ResourceIds.colorNormal));
            CityViewHolder.getTemperatureRange(cityHolder).setTextColor(cityHolder.itemView.getContext().getResources().getColor(ResourceIds.colorNormal));
            CityViewHolder.getCityIcon(cityHolder).setVisibility(View.INVISIBLE);
            CityViewHolder.getLocationIcon(cityHolder).setVisibility(View.GONE);
            CityViewHolder.getAqiText(cityHolder).setTextColor(cityHolder.itemView.getContext().getResources().getColor(ResourceIds.colorNormal));
            CityViewHolder.getTemperatureText(cityHolder).setTextColor(cityHolder.itemView.getContext().getResources().getColor(ResourceIds.colorNormal));
            // In edit mode a click toggles the city's selection and rebinds all rows so the check
            // marks update; otherwise it adds the city through the presenter.
            cityHolder.itemView.setOnClickListener(view -> {
                if (mode == MODE_EDIT) {
                    // Toggle selection in edit mode
                    if (presenter != null) {
                        presenter.toggleCitySelection(cityInfo.getCityInfo());
                    }
                    notifyDataSetChanged();
                } else {
                    if (presenter != null) {
                        presenter.onAddCity(cityInfo.getCityInfo());
                    }
                }
            });
            // Returning true consumes the long click, so the click listener does not also run.
            cityHolder.itemView.setOnLongClickListener(view -> {
                if (mode == MODE_EDIT) {
                    if (presenter != null) {
                        presenter.exitEditMode();
                    }
                } else {
                    if (presenter != null) {
                        presenter.enterEditMode();
                    }
                }
                return true;
            });
            // Handle sliding and checkbox based on edit mode
            if (mode == MODE_EDIT) {
                // In edit mode every such row is shifted; reaching the last position only clears
                // lastItemPending.
                cityHolder.slideContent(true);
                if (position == getItemCount() - 1) {
                    lastItemPending = false;
                }
                // The separate click target toggles the selection the same way the row does.
                CityViewHolder.getClickTarget(cityHolder).setOnClickListener(view -> {
                    if (presenter != null) {
                        presenter.toggleCitySelection(cityInfo.getCityInfo());
                    }
                    notifyDataSetChanged();
                });
                // The check mark state is read from the presenter on each bind, so a toggle only
                // shows after a rebind.
                if (cityInfo.getCityInfo() != null && presenter.isCityChecked(cityInfo.getCityInfo().getId())) {
                    CityViewHolder.getCheckIcon(cityHolder).setVisibility(View.VISIBLE);
                } else {
                    CityViewHolder.getCheckIcon(cityHolder).setVisibility(View.GONE);
                }
            } else if (mode == MODE_COLLAPSED && lastItemPending) {
                // Rows slide back as they bind, and binding the last position ends the transition.
                // Example with 3 cities: setEditMode(false) sets mode to 2 and lastItemPending to
                // true, rows 0 to 2 slide back, and at position 2 (getItemCount() - 1) mode
                // becomes -1. Until that position is bound, mode stays MODE_COLLAPSED.
                cityHolder.slideContent(false);
                if (position == getItemCount() - 1) {
                    lastItemPending = false;
                    mode = MODE_NORMAL;
                }
            }
        }
        // Text and icons are filled for every row, whichever branch ran.
        cityHolder.bind(cityInfo, position);
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_* attributes of the item root, so the
        // params are set explicitly to fill the width and wrap the height.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.cityItemLayout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CityViewHolder(view);
    }

    public void setCities(List<WeatherCityInfo> cities) {
        // A null list is ignored and the current rows stay. A refresh during edit mode switches to
        // MODE_COLLAPSED, so the rebind slides rows back.
        if (cities != null) {
            this.cities.clear();
            this.cities.addAll(cities);
            if (mode == MODE_EDIT) {
                mode = MODE_COLLAPSED;
                lastItemPending = true;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one row's views, looked up once per holder, and whether its container is currently
     * shifted; the static getters let the adapter reach the views through a holder.
     */
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ImageView locationIcon;
        public TextView cityName;
        public TextView temperatureRange;
        public TextView aqiText;
        public ImageView cityIcon;
        public TextView temperatureText;
        public ImageView weatherIcon;
        public ImageView checkIcon;
        public View clickTarget;
        /**
         * True while the container is scrolled by the offset; slideContent flips it with each
         * scroll, so a row is never shifted twice.
         */
        public boolean contentSlid = false;

        public CityViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(ViewIds.containerId);
            this.locationIcon = itemView.findViewById(ViewIds.locationIconId);
            this.cityName = itemView.findViewById(ViewIds.cityNameId);
            this.temperatureRange = itemView.findViewById(ViewIds.temperatureRangeId);
            this.aqiText = itemView.findViewById(ViewIds.aqiTextId);
            this.cityIcon = itemView.findViewById(ViewIds.cityIconId);
            this.temperatureText = itemView.findViewById(ViewIds.temperatureTextId);
            this.weatherIcon = itemView.findViewById(ViewIds.weatherIconId);
            this.checkIcon = itemView.findViewById(ViewIds.checkIconId);
            this.clickTarget = itemView.findViewById(ViewIds.clickTargetId);
        }

        public static TextView getAqiText(CityViewHolder holder) {
            return holder.aqiText;
        }

        public static TextView getTemperatureRange(CityViewHolder holder) {
            return holder.temperatureRange;
        }

        public static TextView getCityName(CityViewHolder holder) {
            return holder.cityName;
        }

        public static ImageView getCityIcon(CityViewHolder holder) {
            return holder.cityIcon;
        }

        public static ImageView getCheckIcon(CityViewHolder holder) {
            return holder.checkIcon;
        }

        public static ImageView getLocationIcon(CityViewHolder holder) {
            return holder.locationIcon;
        }

        public static TextView getTemperatureText(CityViewHolder holder) {
            return holder.temperatureText;
        }

        public static View getClickTarget(CityViewHolder holder) {
            return holder.clickTarget;
        }

        /**
         * Fills the city name and icon first, then the weather texts. Position 0 never shows the
         * small weather icon.
         */
        public void bind(WeatherCityInfo weatherCityInfo, int position) {
            if (weatherCityInfo.getCityInfo() != null) {
                String unknownCity = itemView.getContext().getResources().getString(StringIds.unknownCity);
                // An empty name, or one equal to the localized unknownCity string, shows the
                // locationCityName text and the default icon instead.
                if (TextUtils.isEmpty(weatherCityInfo.getCityInfo().getName()) || TextUtils.equals(unknownCity, weatherCityInfo.getCityInfo().getName())) {
                    this.cityName.setText(StringIds.locationCityName);
                    ImageLoader.with(itemView.getContext()).load(IconIds.defaultIcon).into(this.cityIcon);
                } else {
                    this.cityName.setText(weatherCityInfo.getCityInfo().getName());
                    WeatherBean weatherBean = null;
                    if (weatherCityInfo.getWeatherInfo() != null) {
                        weatherBean = weatherCityInfo.getWeatherInfo().getWeather();
                    }
                    // The icon comes from ResultResolver.resolveStatus with sunrise, sunset and
                    // the current code; when there is no current weather, the default icon is
                    // loaded.
                    if (weatherBean != null && weatherBean.getCurrent() != null) {
                        String weatherCode = weatherBean.getCurrent().getCode();
                        AstronomyBean astronomyBean = weatherBean.getCurrent().getAstronomy();
                        if (astronomyBean != null) {
                            String sunrise = astronomyBean.getSunrise();
                            String sunset = astronomyBean.getSunset();
                            if (sunrise != null && sunset != null) {
                                ImageRequest request = ImageLoader.with(itemView.getContext()).load(ResultResolver.resolveStatus(sunrise, sunset, weatherCode));
                                request.into(this.cityIcon);
                            }
                        }
                    } else {
                        ImageRequest request = ImageLoader.with(itemView.getContext()).load(IconIds.defaultIcon);
                        request.into(this.cityIcon);
                    }
                }
            }
            if (weatherCityInfo.getWeatherInfo() != null && weatherCityInfo.getWeatherInfo().getWeather() != null && weatherCityInfo.getWeatherInfo().getWeather().getCurrent() != null) {
                WeatherBean weatherBean = weatherCityInfo.getWeatherInfo().getWeather();
                // The (int) casts drop any fractional part, so a minimum of 12.8 would show as 12.
                // The range and the current temperature get decoded suffixes appended.
                int minTemp = (int) weatherBean.getCurrent().getMin();
                int maxTemp = (int) weatherBean.getCurrent().getMax();
                this.temperatureRange.setText(minTemp + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxTemp + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int temperature = (int) weatherBean.getCurrent().getTemp();
                this.temperatureText.setText(String.valueOf(temperature + StringDecoder.decode(new byte[]{}, new byte[]{})));
                if (weatherBean.getCurrent() != null && weatherBean.getCurrent().getAqi() != null) {
                    int aqi = weatherBean.getCurrent().getAqi().getIndex();
                    // ResultResolver.getSizeString turns the AQI index into a label. The weather
                    // icon is updated only when AQI data exists.
                    String airQualityLabel = ResultResolver.getSizeString(this.itemView.getContext(), aqi);
                    this.aqiText.setText(airQualityLabel);
                    if (position != 0) {
                        AstronomyBean astronomyBean = weatherBean.getCurrent().getAstronomy();
                        // Missing astronomy data passes empty sunrise and sunset strings to
                        // resolveCode.
                        this.weatherIcon.setImageResource(ResultResolver.resolveCode(weatherBean.getCurrent().getCode(), astronomyBean != null ? astronomyBean.getSunrise() : "", astronomyBean != null ? astronomyBean.getSunset() : ""));
                        this.weatherIcon.setVisibility(View.VISIBLE);
                    } else {
                        this.weatherIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                // a recycled row shows nothing of the city it showed before
                this.temperatureRange.setText("");
                this.temperatureText.setText("");
                this.aqiText.setText("");
                this.weatherIcon.setVisibility(View.GONE);
            }
        }

        // Shift the item content horizontally
        public void slideContent(boolean slideToLeft) {
            // Only two transitions scroll. Going from unshifted to shifted scrolls by minus the
            // offset, and going back scrolls by plus the offset. A repeated call in the same
            // direction does nothing, so binding can call it on every pass.
            if (!this.contentSlid || slideToLeft) {
                if (!this.contentSlid && slideToLeft) {
                    this.contentSlid = slideToLeft;
                    this.container.scrollBy(Helper.dpToPx(this.itemView.getContext(), -CityListAdapter.COLLAPSED_CARD_OFFSET_DP), 0);
                }
            } else {
                this.contentSlid = slideToLeft;
                this.container.scrollBy(Helper.dpToPx(this.itemView.getContext(), CityListAdapter.COLLAPSED_CARD_OFFSET_DP), 0);
            }
        }
    }
}
