/*
 * Picks a sun-phase name from the current time, sunrise and sunset, and emits it as the key of a
 * single card track. buildItems appends the name from sunPhaseLevel to the shared CardConfig
 * prefix plus this class's prefix. sunPhaseLevel parses every time with one pattern and tests a
 * fixed chain of time windows in order, returning the first that holds.
 */
package cleaner.module.core.feature.weather.card.strategy;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import cleaner.module.core.feature.weather.config.CardConfig;
import com.app.client.main.utils.common.DateHelper;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

@SuppressLint({"LongLogTag"})
public class SunPhaseStrategy implements CardProvider {
    public static final String phaseKeyPrefix;
    public static final String unknownValue;
    public static final String nightLevel;
    public static final String morningLevel;
    public static final String daylightLevel;
    public static final String eveningLevel;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        phaseKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        unknownValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        nightLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        morningLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        daylightLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        eveningLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isEnabled() {
        return true;
    }


    @Override
    public ArrayList<Track> buildItems(WeatherBean bean) {
        String prefix = CardConfig.getKeyPrefix() + phaseKeyPrefix;
        ArrayList<Track> cards = new ArrayList();
        prefix = prefix + this.sunPhaseLevel(bean);
        // Exactly one track is built, keyed by the prefix plus the phase name.
        cards.add(new Track(prefix, isEnabled(), CardKind.SunPhase.TYPE));
        return cards;
    }

    public String sunPhaseLevel(WeatherBean bean) {
        try {
            String sunrise = bean.getCurrent().getAstronomy().getSunrise();
            String sunset = bean.getCurrent().getAstronomy().getSunset();
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Formatting now and parsing it back keeps only the fields the pattern holds, so now
            // is compared on the same terms as the parsed sunrise and sunset.
            Date now = sdf.parse(sdf.format(new Date()));
            Date startTodayDate = sdf.parse(sunrise);

            // Windows are tried in order: from sunrise to a fixed time gives nightLevel, then a
            // window between two fixed times gives morningLevel, then a fixed time to sunset gives
            // daylightLevel.
            if (DateHelper.isBetween(now, startTodayDate, sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                return nightLevel;
            } else if (DateHelper.isBetween(now, sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                return morningLevel;
            } else if (DateHelper.isBetween(now, sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), sdf.parse(sunset))) {
                return daylightLevel;
            } else if (DateHelper.isBetween(now, sdf.parse(sunset), sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                return eveningLevel;
            } else {
                // The window from sunset to a fixed time and this last window ending at sunrise
                // both return eveningLevel. A time outside every window returns unknownValue.
                return DateHelper.isBetween(now, sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), sdf.parse(sunrise)) ? eveningLevel : unknownValue;
            }
        } catch (ParseException e) {
            // A failure in any of the parse calls lands here, so a malformed sunrise or sunset
            // string yields unknownValue instead of an exception.
            e.printStackTrace();
            return unknownValue;
        }
    }
}
