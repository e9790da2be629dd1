package app.base.core.weather.card.source.provider;

import java.util.ArrayList;

import app.module.core.support.StringDecoder;
import app.base.core.weather.card.WeatherCard;
import app.base.core.weather.card.key.KeyPrefix;
import app.sdk.core.feature.weather.cards.CardKind;
import app.base.core.weather.card.source.CardSource;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class DisabledTextProvider implements CardSource {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public ArrayList<WeatherCard> getCards(WeatherBean weatherBean) {
        ArrayList<WeatherCard> items = new ArrayList<>();

        String key = KeyPrefix.getPrefix() + getTextValue(weatherBean);
        items.add(new WeatherCard(key, isEnabled(), CardKind.DisabledText.KIND));

        return items;
    }

    public String getTextValue(WeatherBean weatherBean) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isEnabled() {
        return false;
    }
}
