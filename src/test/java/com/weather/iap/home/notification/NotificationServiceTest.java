package com.weather.iap.home.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import StringDecoder.base.common.service.FragmentService;
import StringDecoder.base.common.service.WeatherService;
import StringDecoder.feature.weather.ui.WeatherUpdateReceiver;
import app.core.lib.weather.loader.WeatherResultHolder;
import app.home.city.ui.LayoutIds;
import app.login.onekey.api.TelephonyInfoProvider;
import core.weather.module.main.ViewIds;
import framework.service.core.registry.ServiceRegistry;
import runtime.app.context.AppContext;
import trade.cleanup.matrices.base.bean.weather.AqiBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import testing.FreshInstall;

// A weather result is posted as the weather notification; the update broadcast reaches its receiver.
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private WeatherResultBean current;
    private Application app;

    private static <T> T service(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    static WeatherResultBean result(String code, float temp) {
        WeatherCurrentBean now = new WeatherCurrentBean();
        now.setCode(code);
        now.setTemp(temp);
        now.aqi = new AqiBean();
        now.aqi.setDesc("good");
        now.aqi.setPm25(35);
        WeatherResultBean result = new WeatherResultBean();
        result.weather = new WeatherBean(now, null, null, 1L, null);
        return result;
    }

    @Before
    public void services() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        // the code's service names are hidden (they decode to ""): the host answers the notification service there
        Shadow.<ShadowContextImpl>extract(app.getBaseContext())
                .setSystemService("", app.getSystemService(Context.NOTIFICATION_SERVICE));
        ServiceRegistry.INSTANCE.getServices().put(WeatherService.class, service(WeatherService.class,
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getWeatherResult":
                            return current;
                        case "getWeatherSummary":
                            return "Nanjing";
                        default:
                            return null;
                    }
                }));
        ServiceRegistry.INSTANCE.getServices().put(TelephonyInfoProvider.class, service(TelephonyInfoProvider.class,
                (proxy, method, args) -> method.getName().equals("getIconRes") ? android.R.drawable.star_on : null));
    }

    private String shown(Notification notification, int viewId) {
        View view = notification.contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(viewId)).getText().toString();
    }

    @After
    public void endProcess() {
        FreshInstall.endProcess();
    }

    @Test
    public void aWeatherResultIsPostedAsTheNotification() {
        current = result("LIGHT_RAIN", 21.6f);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1).get();

        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertNotNull(foreground);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(service.notificationId);
        assertEquals(LayoutIds.notification_weather, posted.contentView.getLayoutId());
        assertEquals("21", shown(posted, ViewIds.tv_current_temp));
        assertEquals("Nanjing", shown(posted, ViewIds.tv_summary));
        assertEquals("good  35", shown(posted, ViewIds.tv_aqi_info));
    }

    @Test
    public void savingAResultStartsTheNotification() {
        ServiceRegistry.INSTANCE.getServices().put(FragmentService.class, service(FragmentService.class,
                (proxy, method, args) -> null));
        current = result("CLOUDY", 12f);
        WeatherResultHolder.getInstance().setData(current, Arrays.asList("32.06", "118.79"), "Nanjing");

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withoutAResultTheNotificationKeepsItsEmptyLayout() {
        current = null;
        NotificationService service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1).get();

        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals("", shown(foreground, ViewIds.tv_current_temp));
        service.onDestroy();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void theUpdateBroadcastReachesItsReceiver() {
        final Object[] received = new Object[2];
        WeatherUpdateReceiver receiver = new WeatherUpdateReceiver() {
            @Override
            public void onWeatherReceived(WeatherResultBean bean, String text) {
                received[0] = bean;
                received[1] = text;
            }
        };
        WeatherUpdateReceiver.COMPANION.register(app, receiver);
        WeatherResultBean bean = result("CLOUDY", 12f);
        // the update as it goes out, carrying the result (its extra names are hidden and decode to "")
        Intent update = new Intent(WeatherUpdateReceiver.ACTION_WEATHER_UPDATE)
                .putExtra(WeatherUpdateReceiver.EXTRA_WEATHER_BEAN, bean);
        LocalBroadcastManager.getInstance(app).sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", received[1]);
        assertEquals(12f, ((WeatherResultBean) received[0]).getWeather().getCurrent().getTemp(), 0f);
        WeatherUpdateReceiver.COMPANION.unregister(app, receiver);
    }
}
