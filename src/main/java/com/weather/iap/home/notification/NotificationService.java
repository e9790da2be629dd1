/*
 * Runs a foreground service that keeps one custom-layout weather notification up to date. onCreate
 * gets the notification manager, creates the channel on Android 8.0 and later, builds a single
 * Builder around one RemoteViews and starts in the foreground with the still-empty layout. Each
 * onStartCommand reads the current weather from WeatherService, writes it into that same
 * RemoteViews and posts it again under the same id, so the visible notification is replaced
 * instead of duplicated. onDestroy cancels it; all three fields are shared state that only
 * onCreate assigns.
 */
package com.weather.iap.home.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import app.module.core.support.StringDecoder;
import StringDecoder.base.common.service.WeatherService;
import app.login.onekey.api.TelephonyInfoProvider;

import app.home.city.ui.LayoutIds;
import core.weather.module.main.ViewIds;
import app.weather.core.main.util.WeatherTexts;

import kotlin.ResultKt;
import runtime.ResultUtils;

import androidx.core.app.NotificationCompat;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public final class NotificationService extends Service {

    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public RemoteViews remoteViews;
    /**
     * Channel id and name are decoded once per instance; the same id is used for the channel and
     * the builder so the notification posts to that channel.
     */
    public final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * One fixed id is used by startForeground, notify and cancel, which is what makes updates
     * replace the existing notification.
     */
    public final int notificationId = 1;


    @Override
    public void onCreate() {
        super.onCreate();
        // The service name is decoded at runtime, and the result is cast to NotificationManager,
        // so it must resolve to that service.
        Object systemService = getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            // Creation stops with an exception if the lookup returns null, before any notification
            // field is assigned.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        notificationManager = (NotificationManager) systemService;


        // Notification channels exist only from API 26; on older systems the builder's channel id
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        // The same icon resource is reused for the layout's small icon in onStartCommand.
        builder.setSmallIcon(TelephonyInfoProvider.COMPANION.get().getIconRes(this));
        builder.setAutoCancel(true);
        notificationBuilder = builder;

        remoteViews = new RemoteViews(getPackageName(), LayoutIds.notification_weather);
        notificationBuilder.setContent(remoteViews);
        // Calling startForeground during onCreate puts the service in the foreground before any
        // weather data is known, showing the layout with no values filled in.
        startForeground(notificationId, notificationBuilder.build());

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start the service.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the notification this service posted, using the shared id.
        notificationManager.cancel(notificationId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing result, weather or current block leaves the layout untouched, so the
        // notification keeps whatever it last showed.
        WeatherResultBean weatherResult = WeatherService.instance.get().getWeatherResult();
        WeatherCurrentBean weatherCurrentBean;
        WeatherBean weather;
        if (weatherResult != null && (weather = weatherResult.getWeather()) != null) {
            weatherCurrentBean = weather.getCurrent();
        } else {
            weatherCurrentBean = null;
        }
        if (weatherCurrentBean != null) {
            remoteViews.setImageViewResource(ViewIds.iv_small_icon, TelephonyInfoProvider.COMPANION.get().getIconRes(this));
            remoteViews.setImageViewResource(ViewIds.iv_weather_icon, WeatherTexts.INSTANCE.weatherIconId(weatherCurrentBean.getCode()));
            remoteViews.setTextViewText(ViewIds.tv_current_temp, formatTemp(weatherCurrentBean.getTemp()));
            remoteViews.setTextViewText(ViewIds.tv_weather, WeatherTexts.INSTANCE.weatherText(weatherCurrentBean.getCode()));
            remoteViews.setTextViewText(ViewIds.tv_summary, WeatherService.instance.get().getWeatherSummary());
            // The air quality line joins the description and the PM2.5 value with two spaces.
            remoteViews.setTextViewText(ViewIds.tv_aqi_info, weatherCurrentBean.getAqi().getDesc() + "  " + weatherCurrentBean.getAqi().getPm25());

            // Rebuilding from the shared builder carries the just-mutated RemoteViews, because
            // setContent in onCreate attached that same object.
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        // The system will not recreate the service after killing it unless another start command
        // arrives.
        return START_NOT_STICKY;

    }

    /**
     * Truncates toward zero, so 23.9 is shown as "23" and -0.4 as "0".
     */
    public final String formatTemp(float t) {
        try {
            return String.valueOf((int) t);
        } catch (Throwable e) {
            // falls back to a fixed text when the value can't be formatted
            Object result = ResultKt.createFailure(e);
            ResultUtils.wrap(result);
            if (ResultUtils.exceptionOf(result) != null) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
