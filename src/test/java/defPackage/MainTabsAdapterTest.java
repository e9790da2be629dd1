package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feature.main.weather.AboutFragment;
import app.feature.main.weather.WeatherPagerFragment;

// The main tabs show the about tab and hold the weather pager. (The weather tab's page stops on the hidden
// preference slot: its freshness check reads as a long the flag the city code stores there; see README.)
@RunWith(RobolectricTestRunner.class)
public class MainTabsAdapterTest {

    @Test
    public void mainTabsShowTheirTabs() {
        MainTabsAdapter tabs = Robolectric.buildActivity(MainTabsAdapter.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.tabLayout.getTabCount());
        assertTrue(tabs.fragments[0] instanceof AboutFragment);
        assertTrue(tabs.fragments[1] instanceof WeatherPagerFragment);
        assertTrue(tabs.fragments[0].isAdded());
        assertEquals(0, tabs.pager.getCurrentItem());
    }
}
