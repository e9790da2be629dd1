/*
 * Turns a weather bean into a sequence of disabled cards that spell out the low and high
 * temperature. The order is: min label, optional negative marker, formatted minimum, divider, max
 * label, optional negative marker, formatted maximum, divider again. When DateHelper.isBetween
 * places now between a decoded start time and sunset, the current day's max and min are used.
 * Otherwise the 24-hour list is scanned for its extremes.
 */
package app.base.core.weather.card.source.provider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.base.core.weather.card.key.KeyPrefix;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import app.sdk.core.feature.weather.cards.ValueFormatter;
import com.app.client.main.utils.common.DateHelper;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class TemperatureRangeProvider implements CardProvider {

    public static final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String maxKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String minKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String negativeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String dividerKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public ArrayList<Track> buildItems(WeatherBean weatherBean) {
        String key = KeyPrefix.getPrefix() + prefix;
        // These starting values (min 100, max -273) lie outside the normal range. If parsing
        // throws, they are used as they stand, so the cards then show 100 and -273.
        int minTemp = 100;
        int maxTemp = -273;
        try {
            String sunsetTime = weatherBean.getCurrent().getAstronomy().getSunset();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{-83, 122, -33, 95, -120}, new byte[]{}));
            boolean isBetween = DateHelper.isBetween(simpleDateFormat.parse(simpleDateFormat.format(new Date())), simpleDateFormat.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), simpleDateFormat.parse(sunsetTime));
            if (isBetween) {//start ~ sunset
                maxTemp = (int) weatherBean.getCurrent().getMax();
                minTemp = (int) weatherBean.getCurrent().getMin();
            } else {
                float maxTempTem = -273;
                // Sentinels for the scan: any hourly reading below 100 lowers the minimum, and any
                // reading above -273 raises the maximum. With an empty hourly list they stay at
                // 100 and -273.
                float minTempTem = 100;
                for (int i = 0; i < weatherBean.getHour24_wth().size(); i++) {
                    Hour24WthBean tempItem = weatherBean.getHour24_wth().get(i);
                    if (tempItem.getTemp() > maxTempTem) {
                        maxTempTem = tempItem.getTemp();
                    }
                    if (tempItem.getTemp() < minTempTem) {
                        minTempTem = tempItem.getTemp();
                    }
                }
                // The cast truncates toward zero, so -2.7 becomes -2 and 23.9 becomes 23.
                maxTemp = (int) maxTempTem;
                minTemp = (int) minTempTem;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ArrayList<Track> items = new ArrayList<>();
        items.add(createItem(key + minKey));
        // A negative minimum gets its own sign card before the number. For example, minTemp -5
        // yields min label, negative, value, divider.
        if (minTemp < 0) {
            items.add(createItem(key + negativeKey));
        }
        items.add(createItem(ValueFormatter.formatValue(minTemp)));
        // The same Track instance is added twice: once after the minimum and once at the very end
        // of the list.
        Track dividerItem = createItem(key + dividerKey);
        items.add(dividerItem);
        items.add(createItem(key + maxKey));
        if (maxTemp < 0) {
            items.add(createItem(key + negativeKey));
        }
        items.add(createItem(ValueFormatter.formatValue(maxTemp)));
        items.add(dividerItem);

        return items;
    }

    /**
     * Every card here shares the TemperatureRange kind and the isEnabled flag, which is false.
     */
    public final Track createItem(String value) {
        return new Track(value, isEnabled(), CardKind.TemperatureRange.KIND);
    }

    public boolean isEnabled() {
        return false;
    }
}
