/*
 * Turns a weather result into a description string and records greeting timestamps by time of day.
 * describeWeather checks the result and its weather bean, then findDescription matches the current
 * code against weatherCodes. The position of the match is used as an index into the string array
 * resource LayoutIds.weatherDescriptions. When a step fails, the method returns what
 * MessageUtil.showMessage gives for a decoded message. showGreeting writes the current time
 * through SharedPrefsHelper under one of three keys.
 */
package StringDecoder.core.main.weather.util;

import android.content.res.Resources;

import java.util.Calendar;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import runtime.app.context.AppContext;
import lib.support.core.helper.MessageUtil;
import app.feature.main.weather.LayoutIds;
import app.module.core.support.StringDecoder;

public class WeatherHelper {

    /**
     * Must stay in the same order as the LayoutIds.weatherDescriptions array, because
     * findDescription reads the description at the position of the matching code.
     */
    public static final String[] weatherCodes = {
    };

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void showGreeting() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Hours fall into the ranges 6–11, 12–17 and 18–23; for example, hour 13 selects the
        // second key. From hour 0 to 5 nothing is written. The stored value is epoch milliseconds
        // as decimal text.
        String key;
        if (hour >= 6 && hour < 12) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
            SharedPrefsHelper.putString(key, System.currentTimeMillis() + "");
        } else if (hour >= 12 && hour < 18) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
            SharedPrefsHelper.putString(key, System.currentTimeMillis() + "");
        } else if (hour >= 18 && hour < 24) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
            SharedPrefsHelper.putString(key, System.currentTimeMillis() + "");
        }
    }

    /**
     * 获取天气描述
     *
     * @param resultBean 返回的结果
     * @return 天气描述
     */
    public static String describeWeather(WeatherResultBean resultBean) {
        if (resultBean != null) {
            WeatherBean weather = resultBean.getWeather();
            if (weather != null) {
                // Assumes getCurrent() returns a non-null entry whenever the weather bean is
                // present.
                String code = weather.getCurrent().getCode();
                return findDescription(code);
            } else {
                return MessageUtil.showMessage(AppContext.getContext2(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            return MessageUtil.showMessage(AppContext.getContext2(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 遍历所有可能出现的天气code，找到那个相同的，然后从资源里面获取相应的描述
     *
     * @param code 返回结果中的code
     * @return 天气描述字符串
     */
    public static String findDescription(String code) {
        int index = 0;
        Resources resources = AppContext.getContext2().getResources();
        String[] defaultWeatherDescription = resources.getStringArray(LayoutIds.weatherDescriptions);

        // Case-insensitive linear search. A null code matches nothing, because
        // equalsIgnoreCase(null) is false. If the third entry matches, index stops at 2.
        for (String weatherCode : weatherCodes) {
            if (weatherCode.equalsIgnoreCase(code)) {
                break;
            }
            index++;
        }
        // index equals the length only when no entry matched, and that leads to the fallback
        // message. A match at a position past the end of the resource array would throw
        // ArrayIndexOutOfBoundsException.
        if (weatherCodes.length == index) {
            return MessageUtil.showMessage(AppContext.getContext2(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultWeatherDescription[index];
    }
}
