/*
 * Supplies the EXTRA card. When DatedTextStore reports night enabled, it returns one optional
 * Track keyed by the night text, or the default prefix if that is empty, plus a fixed suffix;
 * otherwise it returns an empty list.
 */
package app.core.base.weather.broadcast.controller.provider;

import app.module.core.support.StringDecoder;
import app.media.sdk.feature.audio.Track;
import app.sdk.core.feature.weather.cards.CardProvider;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.defaults.DefaultTexts;
import app.sdk.core.feature.weather.tips.DatedTextStore;

import android.text.TextUtils;

import java.util.ArrayList;

import runtime.app.context.AppContext;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class ExtraProvider implements CardProvider {
    public final static String suffix;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A cache separate from AlertProvider's; when both the store and the default are empty it
     * stays empty and the lookup repeats on the next call.
     */
    public static String cachedKey = "";


    public String getSuffix(WeatherBean cityWeather) {
        return suffix;
    }

    public boolean isOptional() {
        return true;
    }


    public final String resolveKey() {
        if (TextUtils.isEmpty(cachedKey)) {
            cachedKey = DatedTextStore.getInstance(AppContext.getContext()).getNightText();
            if (TextUtils.isEmpty(cachedKey))
                cachedKey = DefaultTexts.getPrefix();
        }
        return cachedKey;
    }

    @Override
    public ArrayList<Track> buildItems(WeatherBean cityWeather) {
        ArrayList<Track> labels = new ArrayList<>();
        // The key is resolved only when enabled, so a disabled night setting never fills the
        // cache.
        if (DatedTextStore.getInstance(AppContext.getContext()).isNightEnabled()) {
            String key = resolveKey() + getSuffix(cityWeather);
            labels.add(new Track(key, isOptional(), CardKind.EXTRA.value));
        }

        return labels;
    }

}
