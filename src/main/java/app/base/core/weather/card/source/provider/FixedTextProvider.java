/*
 * Emits one enabled card with the FixedText kind. Its key is KeyPrefix.getPrefix(), then the
 * static prefix, then a fixed text decoded once when the class loads. The weather bean does not
 * affect the result.
 */
package app.base.core.weather.card.source.provider;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.base.core.weather.card.key.KeyPrefix;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

/**
 * 提供固定的文字卡片
 */
@SuppressLint("LongLogTag")
public class FixedTextProvider implements CardProvider {

    public static final String prefix;
    /**
     * Decoded once in the static block. getFixedText returns it unchanged on every call.
     */
    public static final String fixedText;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedText = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public ArrayList<Track> buildItems(WeatherBean weatherBean) {
        String key = KeyPrefix.getPrefix() + prefix;
        ArrayList<Track> items = new ArrayList<>();
        key = key + getFixedText(weatherBean);
        items.add(new Track(key, isEnabled(), CardKind.FixedText.KIND));

        return items;
    }

    /**
     * Ignores its argument and returns the same cached string each time, so repeated calls share
     * one instance.
     */
    public String getFixedText(WeatherBean weatherBean) {
        return fixedText;
    }

    public boolean isEnabled() {
        return true;
    }
}
