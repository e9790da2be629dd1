/*
 * Produces one enabled card with the ConstantText kind. Its key is the static prefix plus a
 * decoded constant, with no KeyPrefix in front. The weather bean passed in is never read, so every
 * call yields the same key.
 */
package app.base.core.weather.card.source.provider;

import java.util.ArrayList;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class ConstantTextProvider implements CardProvider {

    public static final String prefix;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public ArrayList<Track> buildItems(WeatherBean weatherBean) {
        ArrayList<Track> items = new ArrayList<>();

        String key = prefix + getConstantText(weatherBean);
        items.add(new Track(key, isEnabled(), CardKind.ConstantText.KIND));

        return items;
    }

    /**
     * The parameter is ignored. The result depends only on the decode call, not on the weather
     * data.
     */
    public String getConstantText(WeatherBean CAWeather) {
        String time = StringDecoder.decode(new byte[]{}, new byte[]{});
        return time;
    }

    public boolean isEnabled() {
        return true;
    }
}
