package app.base.base.module.location.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.core.weather.ui.city.add.list.CityListFragment;
import app.module.core.support.StringDecoder;
import app.weather.core.main.city.CityRepository;
import defPackage.SearchActivity;

// On the city screen, "locate me" asks the location service; the fix it reports shows as the current place and
// is saved as the location city. With no fix the helper retries a few times, then gives up once.
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    // the location city's id, as the city code writes it (hidden)
    private static final String LOCATION_CITY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    @After
    public void clearFix() {
        System.clearProperty("baidu.location");
        System.clearProperty("baidu.location.network");
        // the hidden prefs file and key are one slot, shared with the privacy flag the next test's start reads
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
    }

    @Test
    public void locateMeShowsTheDistrictOfTheFix() {
        System.setProperty("baidu.location", "31.23,121.47,Shanghai,Shanghai,Huangpu,310101,Nanjing Road 1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CityListFragment cities = search.cityListFragment;

        cities.detailButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Huangpu", cities.statusText.getText().toString());
        LocationHelper.LocationInfo fix = LocationHelper.getInstance().getLocation();
        assertEquals(31.23, fix.latitude, 1e-9);
        assertEquals("310101", fix.adCode);
        // the located city is saved as the location city and the screen closes back to the weather
        assertEquals("31.23", CityRepository.findCityEntry(LOCATION_CITY_ID).getLat());
        assertTrue(search.isFinishing());
    }

    @Test
    public void withNoFixLocateMeGivesUpOnceAfterTheRetries() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        search.cityListFragment.detailButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        // five failed tries, each told to the screen, then the give-up branch once: its long toast, the client stopped
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        assertEquals(5, toasts.stream().filter(t -> t.getDuration() == Toast.LENGTH_SHORT).count());
        assertEquals(1, toasts.stream().filter(t -> t.getDuration() == Toast.LENGTH_LONG).count());
        assertFalse(LocationHelper.locationClient.isStarted());
    }

    @Test
    public void networkFixesAloneStopTheClientAfterTheTries() {
        System.setProperty("baidu.location", "31.23,121.47,Shanghai,Shanghai,Huangpu,310101,Nanjing Road 1");
        System.setProperty("baidu.location.network", "true");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        search.cityListFragment.detailButton.performClick();
        // each network fix asks again at once; the tries run out and the client stops for the long retry
        for (int i = 0; i < 100 && LocationHelper.locationClient.isStarted(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        assertFalse(LocationHelper.locationClient.isStarted());
    }
}
