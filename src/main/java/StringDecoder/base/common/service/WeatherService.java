/*
 * Declares the weather feature's service contract. It covers initialization and scheduling, access
 * to the latest result and its summaries, and requests by coordinates with success and failure
 * callbacks. It also covers opening settings and feedback, and many text lookups that take a
 * Context and an integer. Companion.get resolves the registered implementation from the service
 * registry under its lock and throws ServiceNotFoundException when none is present. Defaults lets
 * callers leave out the settings callback through a bit mask.
 */
package StringDecoder.base.common.service;

import app.module.core.support.StringDecoder;

import android.content.Context;
import android.content.Intent;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.List;
import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trade.cleanup.matrices.base.bean.UserMessageBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public interface WeatherService {

    public static final WeatherService.Companion instance = WeatherService.Companion.INSTANCE;

    final class Companion {

        public static final WeatherService.Companion INSTANCE = new WeatherService.Companion();

        /**
         * Reads the WeatherService entry under the registry lock; a missing or wrongly typed entry
         * leads to ServiceNotFoundException after unlocking.
         */
        public final WeatherService get() {
            final Lock lock = ServiceRegistry.Storage.getLock();
            lock.lock();
            WeatherService current = null;
            try {
                final Object service = ServiceRegistry.Storage.getServices().get(WeatherService.class);
                current = service instanceof WeatherService ? (WeatherService) service : null;
            } finally {
                lock.unlock();
            }
            if (current == null) {
                final String contract = WeatherService.class.getName();
                throw(new ServiceNotFoundException(contract));
            }
            return current;
        }

    }

    void initialize(Context context);

    void clearWeather(Context context);

    void refreshNotification(Context context);

    void scheduleWeatherUpdate(Context context);

    WeatherResultBean getWeatherResult();

    String getWeatherSummary();

    String getSummary();

    String getUvDescription(Context context, int uvIndex);

    List<String> getWeatherTips();

    UserMessageBean getUserMessage(Context context);

    void setNotificationEnabled(Context context, boolean enabled);

    /**
     * onSuccess receives the WeatherResultBean, while onFailure takes no arguments, so a failure
     * passes no error detail back through this signature.
     */
    void requestWeather(double latitude, double longitude, long timestamp, String address, boolean force,
        Function1<? super WeatherResultBean, Unit> onSuccess, Function0<Unit> onFailure);

    void openSettings(Context context, Function1<? super Intent, Unit> callback);

    void openFeedback(Context context);

    void updateWeather(Context context);

    String getTitle(Context context, int id);

    String getDescription(Context context, int id);

    String getSubtitle(Context context, int id);

    String getDisplayText(Context context, int id);

    String getLabel(Context context, int id);

    String getContent(Context context, int id);

    String getText(Context context, int id);

    String getMessage(Context context, int id);

    String getCaption(Context context, int id);

    String getHint(Context context, int id);

    String getSuffix(Context context, int id);

    String getLocalizedText(Context context, int id);

    String getAqiDescription(Context context, int aqi);

    String getPrefix(Context context, int id);

    String getDetail(Context context, int id);

    final class Defaults {

        /**
         * When bit 2 of mask is set, the passed callback is replaced by null before forwarding.
         * For example, mask 2 with a non-null callback forwards null, so openSettings must accept
         * a null callback. No mask bit is checked for the context, which is always passed through.
         * A non-null object argument throws UnsupportedOperationException.
         */
        public static void openSettings$default(WeatherService weatherService, Context context, Function1 callback,
            int mask, Object object) {
            if (object != null) {
                throw (new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            if ((mask & 2) != 0) {
                callback = null;
            }
            weatherService.openSettings(context, callback);
        }

    }

}
