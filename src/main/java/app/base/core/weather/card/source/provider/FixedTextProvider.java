package app.base.core.weather.card.source.provider;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import app.module.core.support.StringDecoder;
import app.base.core.weather.card.WeatherCard;
import app.base.core.weather.card.key.KeyPrefix;
import app.sdk.core.feature.weather.cards.CardKind;
import app.base.core.weather.card.source.CardSource;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

/**
 * 提供固定的文字卡片
 */
@SuppressLint("LongLogTag")
public class FixedTextProvider implements CardSource {

    public static final String prefix;
    public static final String fixedText;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedText = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public ArrayList<WeatherCard> getCards(WeatherBean weatherBean) {
        String key = KeyPrefix.getPrefix() + prefix;
        ArrayList<WeatherCard> items = new ArrayList<>();
        key = key + getFixedText(weatherBean);
        items.add(new WeatherCard(key, isEnabled(), CardKind.FixedText.KIND));

        return items;
    }

    public String getFixedText(WeatherBean weatherBean) {
        return fixedText;
    }

    public boolean isEnabled() {
        return true;
    }
}
