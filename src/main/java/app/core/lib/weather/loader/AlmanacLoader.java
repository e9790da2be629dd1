/*
 * Starts an almanac load from the last saved almanac date, falling back to the current time, by
 * handing that date and the callback to a new AlmanacFetcher.
 */
package app.core.lib.weather.loader;

import lib.weather.sdk.data.api.AlmanacCallback;
import StringDecoder.core.main.weather.util.DateUtil;

import runtime.app.context.AppContext;

import trade.cleanup.matrices.main.utils.SharedPreferencesUtil;

public final class AlmanacLoader {

    public static final AlmanacLoader INSTANCE = new AlmanacLoader();

    public final void load(AlmanacCallback callback) {
        // If the lookup returns null, no load starts and the callback is never called.
        String lastDate = SharedPreferencesUtil.Companion.getString(AppContext.getContext2(), SharedPreferencesUtil.Key.WEATHER_ALMANAC_DATE, DateUtil.getCurrentTime());
        if (lastDate != null) {
            new AlmanacFetcher().loadAlmanac(lastDate, callback);
        }
    }
}
