/*
 * Emits one card with the DisabledText kind and an enabled flag of false. Its key is
 * KeyPrefix.getPrefix() plus a decoded text. The static block only runs three decode calls whose
 * results are not stored. getTextValue ignores the weather bean, so the key never changes with the
 * weather data.
 */
package app.base.core.weather.card.source.provider;

import java.util.ArrayList;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.base.core.weather.card.key.KeyPrefix;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class DisabledTextProvider implements CardProvider {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public ArrayList<Track> buildItems(WeatherBean weatherBean) {
        ArrayList<Track> items = new ArrayList<>();

        String key = KeyPrefix.getPrefix() + getTextValue(weatherBean);
        items.add(new Track(key, isEnabled(), CardKind.DisabledText.KIND));

        return items;
    }

    /**
     * The bean is not read. The value comes only from the decode call.
     */
    public String getTextValue(WeatherBean weatherBean) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isEnabled() {
        return false;
    }
}
