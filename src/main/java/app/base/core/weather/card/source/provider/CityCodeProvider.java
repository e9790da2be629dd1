package app.base.core.weather.card.source.provider;

import java.util.ArrayList;

import app.module.core.support.StringDecoder;
import app.base.core.weather.card.WeatherCard;
import app.sdk.core.feature.weather.cards.CardKind;
import app.base.core.weather.card.source.CardSource;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

/**
 * 提供包含城市编码的文字卡片
 */
public class CityCodeProvider implements CardSource {

    public static final String prefix;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public ArrayList<WeatherCard> getCards(WeatherBean weatherBean) {
        ArrayList<WeatherCard> items = new ArrayList<>();

        String key = prefix + getCityCodeText(weatherBean);
        items.add(new WeatherCard(key, isEnabled(), CardKind.CityCode.KIND));

        return items;
    }

    public String getCityCodeText(WeatherBean weatherBean) {
        long cityCode = weatherBean.getCityCode();
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isEnabled() {
        return true;
    }
}
