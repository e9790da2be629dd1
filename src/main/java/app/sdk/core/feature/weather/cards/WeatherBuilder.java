package app.sdk.core.feature.weather.cards;

import app.feature.main.weather.StringIds;
import StringDecoder.core.main.weather.util.WeatherHelper;
import app.sdk.core.feature.weather.WeatherCard;
import app.sdk.core.feature.weather.cards.detail.AqiProvider;
import app.sdk.core.feature.weather.cards.detail.CityCodeProvider;
import app.base.core.weather.card.source.provider.ConstantTextProvider;
import app.sdk.core.feature.weather.cards.detail.DayTextProvider;
import app.sdk.core.feature.weather.cards.detail.ElementProvider;
import app.base.core.weather.card.source.provider.FixedTextProvider;
import app.sdk.core.feature.weather.cards.detail.SunPhaseProvider;
import app.base.core.weather.card.source.provider.TemperatureRangeProvider;
import app.sdk.core.feature.weather.cards.detail.WeatherItemProvider;
import app.base.core.weather.card.source.provider.WindProvider;
import app.sdk.core.feature.weather.cards.header.ExtraCardProvider;
import app.sdk.core.feature.weather.cards.header.HeaderCardProvider;
import app.sdk.core.feature.weather.cards.header.MainCardProvider;
import app.sdk.core.feature.weather.model.WeatherCardsState;
import com.app.client.main.utils.common.DateHelper;
import base.sdk.core.AppContextHolder;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class WeatherBuilder {

    public static WeatherCardsState build(WeatherBean mWeatherBean) {
        if (mWeatherBean == null) {
            return null;
        }
        WeatherCardsState state = new WeatherCardsState();
        ArrayList<WeatherCard> cards = new ArrayList<>();
        CardKind[] arr = CardKind.values();
        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                CardKind kind = arr[i];
                if (kind != null) {
                    ArrayList<WeatherCard> items = createItems(kind, mWeatherBean);
                    cards.addAll(items);
                }
            }
        }
        state.setCards(cards);
        state.setHeader((WeatherCard) new HeaderCardProvider().buildItems(mWeatherBean).get(0));
        state.dayNightMatch = isDayNightMatch(mWeatherBean);
        return state;
    }

    public static ArrayList<WeatherCard> createItems(CardKind kind, WeatherBean mWeatherBean) {
        CardProvider creator = null;
        switch (kind) {
            case MAIN:
                creator = new MainCardProvider();
                break;
            case WIND:
                creator = new WindProvider();
                break;
            case SUN_PHASE:
                creator = new SunPhaseProvider();
                break;
            case AQI:
                creator = new AqiProvider();
                break;
            case TEMPERATURE_RANGE:
                creator = new TemperatureRangeProvider();
                break;
            case DAY_TEXT:
                creator = new DayTextProvider();
                break;
            case ELEMENT:
                creator = new ElementProvider();
                break;
            case EXTRA:
                creator = new ExtraCardProvider();
                break;
            case WEATHER_ITEM:
                creator = new WeatherItemProvider();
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
                String value = DateHelper.formatDate(AppContextHolder.getContext(), "", bean.getDate());
                if (TextUtils.equals(value, AppContextHolder.getContext().getResources().getString(StringIds.todayLabel))) {
                    today = bean;
                    index = i + 1;
                    break;
                }
            }
            if (forecastBeans.size() <= index) {
                return false;
            }
            ForecastBean tomorrow = forecastBeans.get(index);
            if (today != null && tomorrow != null) {
                String todayNightText = WeatherHelper.toText(today.getNight_code());
                String temp = WeatherHelper.toText(tomorrow.getDay_code());
                result = TextUtils.equals(todayNightText, temp);
            }
        }
        return result;
    }
}
