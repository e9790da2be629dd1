/*
 * Compares the current time of day with the bean's sunrise and sunset, then emits one disabled
 * card. Its key is KeyPrefix.getPrefix(), then the static prefix, then one of three decoded
 * labels. getDayPeriod reduces now, sunrise and sunset to a single SimpleDateFormat pattern. It
 * then checks three windows in order: a decoded start time up to sunrise, sunrise up to sunset,
 * and sunset up to a decoded end time. isBetween does the comparison for each window.
 */
package app.base.core.weather.card.source.provider;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.base.core.weather.card.key.KeyPrefix;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

@SuppressLint("LongLogTag")
public class DayPeriodProvider implements CardProvider {

    public static final String prefix;
    /**
     * getDayPeriod chooses among these labels. nightStart is for the window before sunrise,
     * dayText is for sunrise to sunset and is also the fallback, and nightEnd is for after sunset.
     */
    public static final String nightStart;
    public static final String dayText;
    public static final String nightEnd;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        nightStart = StringDecoder.decode(new byte[]{}, new byte[]{});
        dayText = StringDecoder.decode(new byte[]{}, new byte[]{});
        nightEnd = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The check is strict at both ends. A time equal to start or end is not between, so at exactly
     * sunrise or sunset no window matches and dayText is kept.
     */
    public static boolean isBetween(Date nowTime, Date startTime, Date endTime) {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(nowTime);
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startTime);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endTime);
        return nowCal.after(startCal) && nowCal.before(endCal);
    }

    @Override
    public ArrayList<Track> buildItems(WeatherBean weatherBean) {
        String key = KeyPrefix.getPrefix() + prefix;
        ArrayList<Track> items = new ArrayList<>();
        key = key + getDayPeriod(weatherBean);
        items.add(new Track(key, isEnabled(), CardKind.DayPeriod.KIND));

        return items;
    }

    public String getDayPeriod(WeatherBean weatherBean) {
        String period = dayText;
        try {
            String sunriseTime = weatherBean.getCurrent().getAstronomy().getSunrise();
            String sunsetTime = weatherBean.getCurrent().getAstronomy().getSunset();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Formatting now and parsing it back keeps only the fields in the pattern. That lets
            // now be compared with the parsed sunrise and sunset strings on the same footing.
            Date nowTime = simpleDateFormat.parse(simpleDateFormat.format(new Date()));

            if (isBetween(nowTime, simpleDateFormat.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), simpleDateFormat.parse(sunriseTime))) {//start ~ sunrise
                period = nightStart;
            } else if (isBetween(nowTime, simpleDateFormat.parse(sunriseTime), simpleDateFormat.parse(sunsetTime))) {//sunrise ~ sunset
                period = dayText;
            } else if (isBetween(nowTime, simpleDateFormat.parse(sunsetTime), simpleDateFormat.parse(StringDecoder.decode(new byte[]{}, new byte[]{})))) {//sunset ~ end
                period = nightEnd;
            }
        } catch (ParseException e) {
            // If any time string fails to parse, the trace is printed and the label chosen so far
            // is returned, which is dayText unless a window already matched.
            e.printStackTrace();
        }
        return period;
    }

    /**
     * Returns false, so the single card is built disabled.
     */
    public boolean isEnabled() {
        return false;
    }
}
