package app.weather.sdk.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import lib.weather.sdk.data.api.WeatherCallback;
import lib.weather.sdk.data.error.ErrorResult;
import sdk.core.lib.network.http.StringTable;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherManagerTest {
    private WeatherServer server;
    private final WeatherResultBean[] got = {null};
    private final ErrorResult[] err = {null};

    @Before
    public void startServer() throws Exception {
        // the app has started (its first main-loop turn has run) before weather is asked for
        ShadowLooper.idleMainLooper();
        server = WeatherServer.start();
        StringTable.setValue(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        StringTable.setValue(null);
        server.stop();
        // The weather helper stamps its update time under a hidden (empty) preference name and key, the same name
        // and key as the privacy flag that the next test's application start reads; clear it for the next test.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
    }

    private final WeatherCallback callback = new WeatherCallback() {
        @Override
        public void onWeatherResult(WeatherResultBean weather, String city, int requestId) {
            got[0] = weather;
        }

        @Override
        public void onError(ErrorResult e) {
            err[0] = e;
        }
    };

    private void await() throws InterruptedException {
        for (int i = 0; i < 400 && got[0] == null && err[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void requestWeatherDeliversTheCityWeatherFromTheServer() throws Exception {
        WeatherManager.getInstance().requestWeather(callback, 116.4, 39.9, "101010100", true, 0L, "Beijing");
        await();
        assertNull(err[0]);
        assertNotNull(got[0]);
        assertNotNull(got[0].getWeather().getCurrent());
        assertFalse(got[0].getWeather().getForecast().isEmpty());
        assertEquals(1, server.weatherRequests.get());
    }

    @Test
    public void aRemovedCityKeepsNoWeather() throws Exception {
        WeatherManager.getInstance().requestWeather(callback, 121.5, 31.2, "101020100", true, 0L, "Shanghai");
        await();
        assertNotNull(WeatherManager.getInstance().getWeatherOrCache("101020100"));

        WeatherManager.getInstance().removeCity("101020100");

        assertNull(WeatherManager.getInstance().getWeatherOrCache("101020100"));
        assertNull(WeatherManager.getInstance().getCityInfo("101020100"));
    }

    @Test
    public void aStoppedServerEndsInAnError() throws Exception {
        server.stop();
        WeatherManager.getInstance().requestWeather(callback, 116.4, 39.9, "101020100", true, 0L, "Shanghai");
        await();
        assertNull(got[0]);
        assertNotNull(err[0]);
    }
}
