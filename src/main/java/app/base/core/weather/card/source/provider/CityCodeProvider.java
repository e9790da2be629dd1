/*
 * Builds a one-item card list for a weather bean. The key is the static prefix, then the bean's
 * city code placed between two decoded strings, and the card gets the CityCode kind and the
 * enabled flag. The key does not start with KeyPrefix.getPrefix().
 */
package app.base.core.weather.card.source.provider;

import java.util.ArrayList;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

/**
 * 提供包含城市编码的文字卡片
 */
public class CityCodeProvider implements CardProvider {

    /**
     * Set once in the static block and used as the start of the key.
     */
    public static final String prefix;

    static {
        // The result of this first decode call is discarded. Only the second call's value is
        // stored.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public ArrayList<Track> buildItems(WeatherBean weatherBean) {
        ArrayList<Track> items = new ArrayList<>();

        String key = prefix + getCityCodeText(weatherBean);
        items.add(new Track(key, isEnabled(), CardKind.CityCode.KIND));

        return items;
    }

    public String getCityCodeText(WeatherBean weatherBean) {
        // The long is appended as its decimal digits. For example, 101010100 becomes the text
        // 101010100 between the two decoded pieces.
        long cityCode = weatherBean.getCityCode();
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always true, so the card built by buildItems is marked enabled.
     */
    public boolean isEnabled() {
        return true;
    }
}
