package app.feature.main.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import StringDecoder.base.common.service.WeatherService;
import app.feature.main.core.ServiceRegistrant;
import framework.service.core.registry.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sdk.core.lib.network.http.StringTable;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherFacadeTest {
    private WeatherServer server;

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

    // The map's path: the registered weather service loads a picked place's weather from the server.
    @Test
    public void theRegisteredServiceLoadsAPlaceFromTheServer() throws Exception {
        ServiceRegistrant.INSTANCE.register(ServiceRegistry.INSTANCE);
        WeatherService service = WeatherService.instance.get();
        assertSame(WeatherFacade.INSTANCE, service);
        final WeatherResultBean[] got = {null};
        final boolean[] failed = {false};
        service.requestWeather(31.2, 121.5, 310115L, "Pudong", true, new Function1<WeatherResultBean, Unit>() {
            @Override
            public Unit invoke(WeatherResultBean bean) {
                got[0] = bean;
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                failed[0] = true;
                return Unit.INSTANCE;
            }
        });
        for (int i = 0; i < 400 && got[0] == null && !failed[0]; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(got[0]);
        assertEquals(1, server.weatherRequests.get());
        // the request's plain parameters (the place, the device id) are sent encrypted and not logged
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("121.5"));
        }
    }
}
