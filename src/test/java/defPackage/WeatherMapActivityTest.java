package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import StringDecoder.base.common.service.WeatherService;
import app.main.home.hub.ServiceMapAction;
import framework.service.core.registry.ServiceRegistry;
import kotlin.jvm.functions.Function1;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import testing.FreshInstall;

// The service hub opens the rain map; it shows the city's 24 hours on the timeline and plays them frame by frame;
// a tap on the map looks the place up and asks for its weather.
@RunWith(RobolectricTestRunner.class)
public class WeatherMapActivityTest {

    private final List<Object[]> weatherRequests = new ArrayList<>();
    private WeatherResultBean saved;
    private ActivityController<WeatherMapActivity> controller;

    static WeatherResultBean hours(int firstHour, float firstPrecip) {
        List<Hour24WthBean> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            Hour24WthBean hour = new Hour24WthBean();
            hour.setHour((firstHour + i) % 24);
            hour.setPrec(firstPrecip + i);
            hours.add(hour);
        }
        WeatherResultBean result = new WeatherResultBean();
        result.weather = new WeatherBean(null, new ArrayList<>(), hours, 1L, new ArrayList<>());
        return result;
    }

    // The weather service as the saved city leaves it: its result, its [lat, lng] and its name.
    @Before
    public void savedCity() {
        saved = hours(8, 0.5f);
        WeatherService service = (WeatherService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WeatherService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getWeatherResult":
                            return saved;
                        case "getWeatherTips":
                            return Arrays.asList("32.06", "118.79");
                        case "getWeatherSummary":
                            return "Nanjing";
                        case "requestWeather":
                            weatherRequests.add(args);
                            @SuppressWarnings("unchecked")
                            Function1<WeatherResultBean, ?> onSuccess = (Function1<WeatherResultBean, ?>) args[5];
                            onSuccess.invoke(hours(20, 3f));
                            return null;
                        default:
                            return null;
                    }
                });
        ServiceRegistry.INSTANCE.getServices().put(WeatherService.class, service);
    }

    @After
    public void close() {
        FreshInstall.endProcess();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private WeatherMapActivity openFromHub() {
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceMapAction.INSTANCE.invoke(hub);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(WeatherMapActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(WeatherMapActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void showsTheTimelineAndPlaysItsFrames() throws Exception {
        WeatherMapActivity map = openFromHub();
        // the city's point carries the info window and the location layer
        BaiduMap baiduMap = map.binding.mapView.getMap();
        assertEquals(32.06, baiduMap.getInfoWindow().getPosition().latitude, 1e-9);
        assertEquals(118.79, baiduMap.getLocationData().longitude, 1e-9);
        assertTrue(map.infoBinding.titleText.getText().toString().contains("Nanjing"));
        assertTrue(map.binding.titleText.getText().toString().endsWith("8"));
        assertEquals(Boolean.TRUE, map.isPlaying);

        // frames come from the playback timer; each shows one hour's precipitation
        List<String> precips = new ArrayList<>();
        for (int i = 0; i < 24; i++) precips.add(String.valueOf(0.5f + i));
        String first = map.binding.subtitleText.getText().toString();
        String shown = first;
        for (int i = 0; i < 50 && shown.equals(first); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = map.binding.subtitleText.getText().toString();
        }
        assertTrue(shown, precips.contains(shown));

        // the play button pauses the playback
        map.binding.photoView.performClick();
        assertEquals(Boolean.FALSE, map.isPlaying);
    }

    @Test
    public void aTapAsksForTheWeatherOfThePlaceInLatitudeLongitudeOrder() {
        WeatherMapActivity map = openFromHub();
        map.binding.mapView.getMap().performClick(new LatLng(31.23, 121.47));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, weatherRequests.size());
        assertEquals(31.23, (double) weatherRequests.get(0)[0], 1e-9);
        assertEquals(121.47, (double) weatherRequests.get(0)[1], 1e-9);
        // the new place's hours take over the display
        assertEquals(31.23, map.binding.mapView.getMap().getInfoWindow().getPosition().latitude, 1e-9);
        assertTrue(map.binding.titleText.getText().toString().endsWith("20"));
    }

    @Test
    public void aPlaceTheGeocoderCannotFindAsksForNothing() {
        WeatherMapActivity map = openFromHub();
        LatLng before = map.binding.mapView.getMap().getInfoWindow().getPosition();
        map.binding.mapView.getMap().performClick(new LatLng(95.0, 10.0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(weatherRequests.isEmpty());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(before, map.binding.mapView.getMap().getInfoWindow().getPosition());
    }
}
