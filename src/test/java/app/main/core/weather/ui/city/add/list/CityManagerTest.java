package app.main.core.weather.ui.city.add.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.weather.core.main.city.CityRepository;
import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

// Add city: a picked city is stored (and kept in the saved city list) while fewer than ten are saved; with ten
// saved it is refused with a message.
@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {

    @Test
    public void aCityIsAddedOnlyWhileFewerThanTenAreSaved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> messages = new ArrayList<>();
        int[] closed = {0};
        CityListView view = (CityListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CityListView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showMessage")) {
                        messages.add((String) args[0]);
                    } else if (method.getName().equals("onPermissionGranted")) {
                        closed[0]++;
                    }
                    return null;
                });
        CityManager manager = new CityManager(activity, view);

        saved(manager, 9);
        manager.onAddCity(city("101010100", "Beijing"));
        assertNotNull(CityRepository.findCityEntry("101010100"));
        assertTrue(CityRepository.getStoredCityIds(activity).contains("101010100"));
        assertEquals(1, closed[0]);

        saved(manager, 10);
        manager.onAddCity(city("101020100", "Shanghai"));
        assertNull(CityRepository.findCityEntry("101020100"));
        assertEquals(1, messages.size());
        assertEquals(1, closed[0]);
    }

    private static void saved(CityManager manager, int count) {
        manager.cityInfos = new ArrayList<>();
        manager.cityIds = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            manager.cityInfos.add(new WeatherCityInfo(city("10128" + i, "City" + i), 0L));
            manager.cityIds.add("10128" + i);
        }
    }

    private static CityEntry city(String id, String name) {
        CityEntry city = new CityEntry();
        city.setId(id);
        city.setName(name);
        return city;
    }
}
