/*
 * Turns a weather reading into the tracks for the air-quality card. buildItems joins the shared
 * CardConfig key prefix with this class's own prefix. It adds one title track, then one track
 * whose key ends in the level chosen by aqiLevel. aqiLevel takes today's index from the forecast
 * list when there is one, otherwise the current reading, and maps it onto six fixed bands.
 */
package cleaner.module.core.feature.weather.card.strategy;

import app.feature.main.weather.StringIds;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import cleaner.module.core.feature.weather.config.CardConfig;
import com.app.client.main.utils.common.DateHelper;
import runtime.app.context.AppContext;
import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class AqiStrategy implements CardProvider {
    /**
     * The key parts and level names are set once in the static block and read by buildItems and
     * aqiLevel.
     */
    public static final String keyPrefix;
    public static final String aqiSuffix;
    public static final String goodLevel;
    public static final String moderateLevel;
    public static final String unhealthySensitiveLevel;
    public static final String unhealthyLevel;
    public static final String veryUnhealthyLevel;
    public static final String hazardousLevel;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        aqiSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        goodLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        moderateLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        unhealthySensitiveLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        unhealthyLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        veryUnhealthyLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        hazardousLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isEnabled() {
        return true;
    }

    @Override
    public ArrayList<Track> buildItems(WeatherBean bean) {
        ArrayList<Track> cards = new ArrayList();
        // Both tracks share this prefix, so the title key and the level key differ only in their
        // last part.
        String prefix = CardConfig.getKeyPrefix() + keyPrefix;
        String aqiTitle = prefix + aqiSuffix;
        cards.add(new Track(aqiTitle, this.isEnabled(), CardKind.Aqi.TYPE));
        // Added after the title track, so the returned list always holds two tracks with the title
        // first.
        String levelKey = prefix + this.aqiLevel(bean);
        cards.add(new Track(levelKey, this.isEnabled(), CardKind.Aqi.TYPE));
        return cards;
    }

    public String aqiLevel(WeatherBean bean) {
        List<ForecastBean> forecastList = bean.getForecast();
        int aqi = 0;
        // With a forecast list, the index of today's entry is used; otherwise the current reading
        if (forecastList != null && forecastList.size() > 0) {
            ForecastBean todayForecast = null;

            // Entries are matched through their relative-day label: today's entry is the first
            // whose label equals the app's today string, and the loop stops there.
            for(int i = 0; i < forecastList.size(); ++i) {
                ForecastBean forecastBean = forecastList.get(i);
                String itemTime = DateHelper.relativeDayLabel(AppContext.getContext2(), "", forecastBean.getDate());
                if (TextUtils.equals(itemTime, AppContext.getContext2().getResources().getString(StringIds.today))) {
                    todayForecast = forecastBean;
                    break;
                }
            }

            // If no entry carries the today label, aqi stays 0 and the result is goodLevel.
            if (todayForecast != null) {
                aqi = todayForecast.getAqi_index();
            }
        } else {
            aqi = bean.getCurrent().getAqi().getIndex();
        }

        // Each band's upper bound is inclusive and the first match wins: 50 gives goodLevel, 51
        // gives moderateLevel, 120 gives unhealthySensitiveLevel, and anything above 300 gives
        // hazardousLevel. Values of 0 or below also fall in goodLevel.
        if (aqi <= 50) return goodLevel;
        if (aqi <= 100) return moderateLevel;
        if (aqi <= 150) return unhealthySensitiveLevel;
        if (aqi <= 200) return unhealthyLevel;
        if (aqi <= 300) return veryUnhealthyLevel;
        return hazardousLevel;
    }
}
