/*
 * Builds wind cards for a weather bean: a direction card when a forecast list exists, then a speed
 * card keyed by Beaufort level. buildItems looks for the forecast entry whose relative day label
 * matches the dayLabel resource and takes its speed and direction. With no match it uses speed 0
 * and the current wind direction. With no forecast list at all, it uses the current wind speed and
 * adds no direction card. degreesToDirection maps an angle to one of eight labels, and
 * speedToBeaufort with getSpeedKey turns the speed into a key.
 */
package app.base.core.weather.card.source.provider;

import app.feature.main.weather.StringIds;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.base.core.weather.card.key.KeyPrefix;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import com.app.client.main.utils.common.DateHelper;
import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

/**
 * 提供风向和风速的文字卡片，风向包含8个方向，风速采用蒲福风级
 */
public class WindProvider implements CardProvider {

    /**
     * Shared start of every key here, placed after KeyPrefix.getPrefix(). buildItems appends one
     * of the eight direction labels below to it.
     */
    public static final String prefix;
    public static final String east;
    public static final String west;
    public static final String south;
    public static final String north;
    public static final String southEast;
    public static final String southWest;
    public static final String northEast;
    public static final String northWest;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        east = StringDecoder.decode(new byte[]{}, new byte[]{});
        west = StringDecoder.decode(new byte[]{}, new byte[]{});
        south = StringDecoder.decode(new byte[]{}, new byte[]{});
        north = StringDecoder.decode(new byte[]{}, new byte[]{});
        southEast = StringDecoder.decode(new byte[]{}, new byte[]{});
        southWest = StringDecoder.decode(new byte[]{}, new byte[]{});
        northEast = StringDecoder.decode(new byte[]{}, new byte[]{});
        northWest = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public ArrayList<Track> buildItems(WeatherBean weatherBean) {
        String key = KeyPrefix.getPrefix() + prefix;
        ArrayList<Track> items = new ArrayList<>();

        float windSpeed;
        List<ForecastBean> forecastList = weatherBean.getForecast();
        // A null or empty forecast list skips the direction card entirely, so the result then
        // holds only the speed card.
        if (forecastList != null && forecastList.size() > 0) {
            ForecastBean todayForecast = null;
            for (int i = 0; i < forecastList.size(); i++) {
                ForecastBean tempItem = forecastList.get(i);
                // Each entry's date is turned into a relative day label and compared with the
                // dayLabel string resource. The first match is taken as today's entry and the loop
                // stops.
                if (TextUtils.equals(DateHelper.relativeDayLabel(runtime.app.context.AppContext.getContext2(), "",
                        tempItem.getDate()), runtime.app.context.AppContext.getContext2().getResources().getString(StringIds.dayLabel))) {
                    todayForecast = tempItem;
                    break;
                }
            }
            if (todayForecast != null) {
                windSpeed = todayForecast.getWspd();
            } else {
                // With no match the speed falls back to 0, which speedToBeaufort maps to level 0.
                // The direction still comes from the current wind.
                windSpeed = 0;
            }

            String windDirection = getDirectionText(weatherBean, todayForecast);
            key = key + windDirection;
            items.add(createItem(key));
        } else {
            windSpeed = weatherBean.getCurrent().getWind().getSpeed();
        }

        //风速
        String windSpeedItemKey = getSpeedKey(speedToBeaufort(windSpeed));
        items.add(createItem(windSpeedItemKey));
        return items;
    }

    public final String getDirectionText(WeatherBean weatherBean, ForecastBean todayForecast) {
        String direction;
        float angle;
        if (todayForecast != null) {
            angle = todayForecast.getDirection();
        } else {
            angle = weatherBean.getCurrent().getWind().getDirection();
        }
        // Angles outside 0 to 360 fall back to east rather than being wrapped. 360 itself is
        // accepted and maps to north.
        if (angle >= 0 && angle <= 360) {
            direction = degreesToDirection((int) angle);
        } else {
            direction = east;
        }
        return direction;
    }

    /**
     * The int angle is compared with fractional bounds, so each boundary falls at the next whole
     * degree. For example, 11 is north and 12 is northeast, while 78 is northeast and 79 is east.
     * The three joined ranges in each diagonal branch form one arc, such as 12 to 78 for
     * northeast. As a result, each diagonal spans 67 whole degrees and each of east, south and
     * west spans 23.
     */
    public final String degreesToDirection(int angle) {
        String direction;
        if (angle >= 348.76 || angle < 11.26) {
            direction = north;
        } else if ((angle >= 11.26 && angle < 33.76) || (angle >= 33.76 && angle < 56.26) || (angle >= 56.26 && angle < 78.76)) {
            direction = northEast;
        } else if (angle >= 78.76 && angle < 101.26) {
            direction = east;
        } else if ((angle >= 101.26 && angle < 123.76) || (angle >= 123.76 && angle < 146.26) || (angle >= 146.26 && angle < 168.76)) {
            direction = southEast;
        } else if (angle >= 168.76 && angle < 191.26) {
            direction = south;
        } else if ((angle >= 191.26 && angle < 213.76) || (angle >= 213.76 && angle < 236.26) || (angle >= 236.26 && angle < 258.76)) {
            direction = southWest;
        } else if (angle >= 258.76 && angle < 281.26) {
            direction = west;
        } else if ((angle >= 281.26 && angle < 303.76) || (angle >= 303.76 && angle < 326.26) || (angle >= 326.26 && angle < 348.76)) {
            direction = northWest;
        } else {
            direction = north;
        }
        return direction;
    }

    /**
     * 根据风级获取卡片key。
     * 当0<=风级<=17时key中包含风级数字；当风级>17时返回统一的key；当风级<0时返回空字符串。
     *
     * @param level 风级
     * @return 卡片key，详见上文
     */
    public String getSpeedKey(int level) {
        // For example, level 3 gives the prefixes, a decoded piece, 3, then another decoded piece,
        // while level 18 gives the prefixes plus one decoded suffix. speedToBeaufort never returns
        // below 0, so buildItems never gets the empty string.
        String key = KeyPrefix.getPrefix() + prefix;
        if (level < 0) {
            return "";
        } else if (level <= 17) {
            key = key + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            key = key + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return key;
    }

    public final Track createItem(String value) {
        return new Track(value, isEnabled(), CardKind.Wind.KIND);
    }

    /**
     * True, so both wind cards are built enabled.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * 将风速转换为蒲福风级，风级和风速对照表如下：
     * <p>
     * 风级	风速
     * 0	<1
     * 1	<=5
     * 2	<=11
     * 3	<=19
     * 4	<=28
     * 5	<=38
     * 6	<=49
     * 7	<=61
     * 8	<=74
     * 9	<=88
     * 10	<=102
     * 11	<=117
     * 12	<=133
     * 13	<=149
     * 14	<=166
     * 15	<=183
     * 16	<=201
     * 17	<=220
     * 18	>220
     *
     * @param windSpeed 风速
     * @return 风级
     */
    public static int speedToBeaufort(float windSpeed) {
        // Bands are checked in ascending order, so each speed falls into the first band whose
        // limit it does not exceed. Examples: 1 gives 1, 5.5 gives 2, 220 gives 17, 220.1 gives
        // 18. Negative speeds and NaN pass none of the tests after the first and stay at 0.
        int windRank = 0;
        if (windSpeed < 1) {
            windRank = 0;
        } else if (windSpeed <= 5) {
            windRank = 1;
        } else if (windSpeed <= 11) {
            windRank = 2;
        } else if (windSpeed <= 19) {
            windRank = 3;
        } else if (windSpeed <= 28) {
            windRank = 4;
        } else if (windSpeed <= 38) {
            windRank = 5;
        } else if (windSpeed <= 49) {
            windRank = 6;
        } else if (windSpeed <= 61) {
            windRank = 7;
        } else if (windSpeed <= 74) {
            windRank = 8;
        } else if (windSpeed <= 88) {
            windRank = 9;
        } else if (windSpeed <= 102) {
            windRank = 10;
        } else if (windSpeed <= 117) {
            windRank = 11;
        } else if (windSpeed <= 133) {
            windRank = 12;
        } else if (windSpeed <= 149) {
            windRank = 13;
        } else if (windSpeed <= 166) {
            windRank = 14;
        } else if (windSpeed <= 183) {
            windRank = 15;
        } else if (windSpeed <= 201) {
            windRank = 16;
        } else if (windSpeed <= 220) {
            windRank = 17;
        } else if (windSpeed > 220) {
            windRank = 18;
        }

        return windRank;
    }

}
