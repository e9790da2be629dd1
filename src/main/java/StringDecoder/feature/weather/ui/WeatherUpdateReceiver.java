/*
 * Passes weather results around the app through LocalBroadcastManager. Companion.send packs a
 * WeatherResultBean and a text string into an intent. Subclasses registered through
 * Companion.register get it in onReceive, which checks the action, unpacks both extras and hands
 * them to onWeatherReceived. Companion.unregister removes a receiver from the same manager.
 */
package StringDecoder.feature.weather.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;

import app.module.core.support.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public abstract class WeatherUpdateReceiver extends BroadcastReceiver {
    public static final String EXTRA_WEATHER_BEAN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_WEATHER_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_WEATHER_UPDATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared holder for the register, send and unregister helpers; the marker constructor only
     * delegates to the no-argument one.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Subclasses implement this to react to each update; LocalBroadcastManager calls onReceive,
     * and therefore this method, on the main thread.
     */
    public abstract void onWeatherReceived(WeatherResultBean weatherResultBean, String str);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored; areEqual also copes with a null action
        // without throwing.
        if (Intrinsics.areEqual(intent.getAction(), ACTION_WEATHER_UPDATE)) {
            Serializable serializableExtra = intent.getSerializableExtra(EXTRA_WEATHER_BEAN);
            // The weather bean extra is required
            if (serializableExtra == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            WeatherResultBean weatherResultBean = (WeatherResultBean) serializableExtra;
            String stringExtra = intent.getStringExtra(EXTRA_WEATHER_TEXT);
            // A missing text extra is passed on as an empty string, so implementations never see a
            // null text.
            onWeatherReceived(weatherResultBean, stringExtra == null ? "" : stringExtra);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void unregister(Context context, BroadcastReceiver broadcastReceiver) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        }

        public final void register(Context context, WeatherUpdateReceiver weatherUpdateReceiver) {
            // The filter matches one action, so the receiver only gets broadcasts sent with that
            // action inside this app.
            LocalBroadcastManager.getInstance(context).registerReceiver(weatherUpdateReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        public final void send(Context context, WeatherResultBean weatherResultBean, String str) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), weatherResultBean);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            // Only receivers registered with LocalBroadcastManager in this app see the intent, and
            // the call returns without waiting for them to run.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
