package app.core.base.weather.broadcast.controller.provider;

import app.module.core.support.StringDecoder;
import app.core.base.weather.broadcast.AudioItem;
import app.core.base.weather.broadcast.controller.BroadcastProvider;
import app.core.base.weather.broadcast.defaults.PrefixDefaults;
import app.core.base.weather.broadcast.settings.BroadcastSettings;

import android.text.TextUtils;

import java.util.ArrayList;

import runtime.app.context.AppContext;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class StandardProvider implements BroadcastProvider {
    public final static String suffix;

    public static String cachedKey = "";
    public static String label;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        label = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getSuffix(WeatherBean cityWeather) {
        return suffix;
    }

    public boolean isOptional() {
        return false;
    }

    public final String resolveKey() {
        if (TextUtils.isEmpty(cachedKey)) {
            cachedKey = BroadcastSettings.from(AppContext.getContext()).getStandardPrefix();
            if (TextUtils.isEmpty(cachedKey))
                cachedKey = PrefixDefaults.getPrefix();
        }
        return cachedKey;

    }

    @Override
    public ArrayList<AudioItem> buildItems(WeatherBean cityWeather) {
        ArrayList<AudioItem> labels = new ArrayList<>();
        String key = resolveKey() + getSuffix(cityWeather);
        labels.add(new AudioItem(key, isOptional(), label));
        return labels;
    }


}
