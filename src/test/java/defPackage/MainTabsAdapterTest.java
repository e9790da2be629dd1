package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feature.main.weather.AboutFragment;
import app.feature.main.weather.WeatherPagerFragment;
import sdk.core.lib.network.http.StringTable;
import weatherserver.WeatherServer;

// J3: the main tabs show the about tab and the weather pager, and a tap on a tab shows its page.
@RunWith(RobolectricTestRunner.class)
public class MainTabsAdapterTest {
    private WeatherServer server;

    // the weather tab loads its cities' weather: the app is pointed at the stand-in weather server
    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start();
        StringTable.setValue(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        StringTable.setValue(null);
        server.stop();
    }

    @Test
    public void mainTabsShowTheirTabs() {
        MainTabsAdapter tabs = Robolectric.buildActivity(MainTabsAdapter.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.tabLayout.getTabCount());
        assertTrue(tabs.fragments[0] instanceof AboutFragment);
        assertTrue(tabs.fragments[1] instanceof WeatherPagerFragment);
        assertTrue(tabs.fragments[0].isAdded());

        tabs.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.pager.getCurrentItem());
        assertTrue(tabs.fragments[1].isAdded());
    }
}
