package app.client.core.weather.ui.city.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import weather.matrix.main.api.common.bean.WeatherCityInfo;

// J14: on my cities, "locate" asks the location service and the list's location row then shows the place of the fix.
@RunWith(RobolectricTestRunner.class)
public class CityListPresenterImplTest {

    @After
    public void clearFix() {
        System.clearProperty("baidu.location");
    }

    @Test
    public void locateShowsThePlaceOfTheFixInTheLocationRow() {
        System.setProperty("baidu.location", "30.27,120.15,Zhejiang,Hangzhou,Xihu,330106,Longjing Road 1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions("");
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        final List<List<WeatherCityInfo>> shown = new ArrayList<>();
        final int[] refreshes = {0};
        CityListView view = (CityListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CityListView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showCities")) {
                        @SuppressWarnings("unchecked")
                        List<WeatherCityInfo> cities = (List<WeatherCityInfo>) args[0];
                        shown.add(cities);
                    } else if (method.getName().equals("refreshCityList")) {
                        refreshes[0]++;
                    }
                    return null;
                });
        CityListPresenterImpl presenter = new CityListPresenterImpl(activity, view);

        presenter.onLocateClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes[0]);

        presenter.loadCities();
        WeatherCityInfo locationRow = shown.get(shown.size() - 1).get(0);
        assertEquals("Xihu", locationRow.getCityInfo().getName().trim());
        assertEquals("30.27", locationRow.getCityInfo().getLat());
    }
}
