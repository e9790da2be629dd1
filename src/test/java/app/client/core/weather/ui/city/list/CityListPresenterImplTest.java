package app.client.core.weather.ui.city.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.base.base.module.location.service.LocationHelper;
import app.client.core.weather.ViewIds;
import app.feature.main.weather.WeatherFacade;
import app.weather.core.main.city.CityRepository;
import app.weather.core.main.city.ServiceRegistry;
import defPackage.CitySelectActivity;
import testing.FreshInstall;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

// My cities, opened from the weather page's city name, lists the location city (at the place of the last fix)
// and then the saved cities; in edit mode a selected city is deleted. A row shows only the weather of its own city.
@RunWith(RobolectricTestRunner.class)
public class CityListPresenterImplTest {

    @After
    public void clearFix() {
        System.clearProperty("baidu.location");
        FreshInstall.endProcess();
    }

    @Test
    public void myCitiesShowsTheLocationAndSavedCitiesAndDeletesTheSelectedOne() {
        System.setProperty("baidu.location", "30.27,120.15,Zhejiang,Hangzhou,Xihu,330106,Longjing Road 1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        LocationHelper.getInstance().requestLocation(true);
        shadowOf(Looper.getMainLooper()).idle();
        ServiceRegistry.getCityStore().addCity(city("101010100", "Beijing"));
        ServiceRegistry.getCityStore().addCity(city("101020100", "Shanghai"));

        Activity weatherPage = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherFacade.INSTANCE.openCitySelect(weatherPage);
        Intent opened = shadowOf(weatherPage).getNextStartedActivity();
        CitySelectActivity screen = Robolectric.buildActivity(CitySelectActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Xihu", "Shanghai", "Beijing"), names(screen));

        screen.cityList.getChildAt(1).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.cityList.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.deleteButton.getVisibility());
        screen.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Xihu", "Beijing"), names(screen));
        assertFalse(CityRepository.getStoredCityIds(app).contains("101020100"));
        assertEquals(View.VISIBLE, screen.editButton.getVisibility());
    }

    @Test
    public void aRowReusedForACityWithoutWeatherShowsNoneOfTheFormerOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CityListAdapter adapter = new CityListAdapter(null);
        WeatherCurrentBean current = new WeatherCurrentBean();
        current.setTemp(21);
        WeatherResultBean result = new WeatherResultBean();
        result.setWeather(new WeatherBean(current, null, null, 0L, null));
        adapter.cities.add(new WeatherCityInfo(city("101020100", "Shanghai"), 0L));
        adapter.cities.get(0).setWeatherInfo(result);
        adapter.cities.add(new WeatherCityInfo(city("101010100", "Beijing"), 0L));
        CityListAdapter.CityViewHolder row = (CityListAdapter.CityViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(row, 0);
        assertTrue(row.temperatureText.getText().toString().startsWith("21"));
        adapter.onBindViewHolder(row, 1);

        assertEquals("", row.temperatureText.getText().toString());
        assertEquals("", row.temperatureRange.getText().toString());
    }

    private static List<String> names(CitySelectActivity screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.cityList.getChildCount(); i++) {
            TextView name = screen.cityList.getChildAt(i).findViewById(ViewIds.cityNameId);
            names.add(name.getText().toString().trim());
        }
        return names;
    }

    private static CityEntry city(String id, String name) {
        CityEntry city = new CityEntry();
        city.setId(id);
        city.setName(name);
        return city;
    }
}
