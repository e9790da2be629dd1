package app.core.base.weather.broadcast.controller.provider;

import app.module.core.support.StringDecoder;
import app.core.base.weather.broadcast.AudioItem;
import app.core.base.weather.broadcast.controller.BroadcastProvider;
import app.sdk.core.feature.weather.cards.CardKind;
import app.core.base.weather.broadcast.defaults.PrefixDefaults;
import app.core.base.weather.broadcast.settings.BroadcastSettings;

import android.text.TextUtils;

import java.util.ArrayList;

import runtime.app.context.AppContext;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class ExtraProvider implements BroadcastProvider {
    public final static String suffix;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String cachedKey = "";


    public String getSuffix(WeatherBean cityWeather) {
        return suffix;
    }

    public boolean isOptional() {
        return true;
    }


    public final String resolveKey() {
        if (TextUtils.isEmpty(cachedKey)) {
            cachedKey = BroadcastSettings.from(AppContext.getContext()).getExtraPrefix();
            if (TextUtils.isEmpty(cachedKey))
                cachedKey = PrefixDefaults.getPrefix();
        }
        return cachedKey;
    }

    @Override
    public ArrayList<AudioItem> buildItems(WeatherBean cityWeather) {
        ArrayList<AudioItem> labels = new ArrayList<>();
        if (BroadcastSettings.from(AppContext.getContext()).isExtraEnabled()) {
            String key = resolveKey() + getSuffix(cityWeather);
            labels.add(new AudioItem(key, isOptional(), CardKind.EXTRA.value));
        }

        return labels;
    }

}
