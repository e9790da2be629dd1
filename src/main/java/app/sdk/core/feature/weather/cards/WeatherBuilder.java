/*
 * Assembles a playlist state from one weather bean. Each card kind is mapped to a provider, and
 * the tracks that all providers build are concatenated in enum order. The current track is the
 * first item from a standard provider. The playing flag records whether today's night description
 * equals the next forecast entry's day description.
 */
package app.sdk.core.feature.weather.cards;

import app.feature.main.weather.StringIds;
import StringDecoder.core.main.weather.util.WeatherHelper;
import app.media.sdk.feature.audio.Track;
import cleaner.module.core.feature.weather.card.strategy.AqiStrategy;
import app.base.core.weather.card.source.provider.CityCodeProvider;
import app.base.core.weather.card.source.provider.ConstantTextProvider;
import app.base.core.weather.card.source.provider.DayPeriodProvider;
import app.base.core.weather.card.source.provider.DisabledTextProvider;
import app.base.core.weather.card.source.provider.FixedTextProvider;
import cleaner.module.core.feature.weather.card.strategy.SunPhaseStrategy;
import app.base.core.weather.card.source.provider.TemperatureRangeProvider;
import app.base.core.weather.card.source.provider.WeatherItemBuilder;
import app.base.core.weather.card.source.provider.WindProvider;
import app.core.base.weather.broadcast.controller.provider.ExtraProvider;
import app.core.base.weather.broadcast.controller.provider.StandardProvider;
import app.core.base.weather.broadcast.controller.provider.AlertProvider;
import app.media.sdk.feature.audio.player.PlaylistState;
import com.app.client.main.utils.common.DateHelper;
import runtime.app.context.AppContext;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class WeatherBuilder {

    /**
     * Returns null for a null bean. Otherwise createItems must return a list for every kind,
     * because addAll rejects null.
     */
    public static PlaylistState build(WeatherBean mWeatherBean) {
        if (mWeatherBean == null) {
            return null;
        }
        PlaylistState state = new PlaylistState();
        ArrayList<Track> cards = new ArrayList<>();
        CardKind[] arr = CardKind.values();
        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                CardKind kind = arr[i];
                if (kind != null) {
                    // Tracks are appended in the order values() yields the kinds, which is their
                    // declaration order.
                    ArrayList<Track> items = createItems(kind, mWeatherBean);
                    cards.addAll(items);
                }
            }
        }
        state.setTracks(cards);
        // The standard provider must build at least one item for this bean, because get(0) throws
        // on an empty list.
        state.setCurrentTrack(new StandardProvider().buildItems(mWeatherBean).get(0));
        // The playing flag carries the day and night comparison, not any playback state.
        state.isPlaying = isDayNightMatch(mWeatherBean);
        return state;
    }

    /**
     * Creates a new provider on each call, and MAIN is served by the alert provider. Returns null
     * for a kind with no case here, and throws if kind is null.
     */
    public static ArrayList<Track> createItems(CardKind kind, WeatherBean mWeatherBean) {
        CardProvider creator = null;
        switch (kind) {
            case MAIN:
                creator = new AlertProvider();
                break;
            case WIND:
                creator = new WindProvider();
                break;
            case SUN_PHASE:
                creator = new SunPhaseStrategy();
                break;
            case AQI:
                creator = new AqiStrategy();
                break;
            case TEMPERATURE_RANGE:
                creator = new TemperatureRangeProvider();
                break;
            case DAY_TEXT:
                creator = new DayPeriodProvider();
                break;
            case ELEMENT:
                creator = new DisabledTextProvider();
                break;
            case EXTRA:
                creator = new ExtraProvider();
                break;
            case WEATHER_ITEM:
                creator = new WeatherItemBuilder();
                break;
            case CONSTANT_TEXT:
                creator = new ConstantTextProvider();
                break;
            case FIXED_TEXT:
                creator = new FixedTextProvider();
                break;
            case CITY_CODE:
                creator = new CityCodeProvider();
                break;
        }
        if (creator != null) {
            return creator.buildItems(mWeatherBean);
        }
        return null;
    }

    // True when tonight's weather matches tomorrow's daytime weather.
    public static boolean isDayNightMatch(WeatherBean weatherBean) {
        boolean result = false;
        List<ForecastBean> forecastBeans = weatherBean.getForecast();
        if (forecastBeans != null && forecastBeans.size() > 0) {
            ForecastBean today = null;
            int index = 0;
            for (int i = 0; i < forecastBeans.size(); i++) {
                ForecastBean bean = forecastBeans.get(i);
                // Labels each date relative to the current day and compares it with the localized
                // today string, so the match follows the device clock and language.
                String value = DateHelper.relativeDayLabel(AppContext.getContext(), "", bean.getDate());
                if (TextUtils.equals(value, AppContext.getContext().getResources().getString(StringIds.todayLabel))) {
                    today = bean;
                    // The entry right after today is taken as tomorrow, so the list is expected in
                    // date order.
                    index = i + 1;
                    break;
                }
            }
            // If no entry is today, index stays 0 and today stays null, so the result is false. If
            // today is the last entry, for example i = 2 in a 3-entry list giving index 3, this
            // returns false before get would throw.
            if (forecastBeans.size() <= index) {
                return false;
            }
            ForecastBean tomorrow = forecastBeans.get(index);
            if (today != null && tomorrow != null) {
                String todayNightText = WeatherHelper.findDescription(today.getNight_code());
                String temp = WeatherHelper.findDescription(tomorrow.getDay_code());
                // Compares description strings rather than codes, so two different codes that
                // share one description count as a match.
                result = TextUtils.equals(todayNightText, temp);
            }
        }
        return result;
    }
}
