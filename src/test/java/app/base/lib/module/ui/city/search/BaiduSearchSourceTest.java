package app.base.lib.module.ui.city.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.base.lib.module.http.UrlUtils;
import citysearch.CitySearchServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import trade.cleanup.matrices.main.ui.city.bean.Results;
import testing.FreshInstall;

// Add city: the search suggestions come from the suggestion service (its stand-in on this machine) through
// BaiduSearchSource and SearchRequester, parsed into Results and handed to the listener on the main thread.
@RunWith(RobolectricTestRunner.class)
public class BaiduSearchSourceTest {
    private CitySearchServer server;

    @Before
    public void startServer() throws Exception {
        server = CitySearchServer.start();
        System.setProperty(UrlUtils.BASE_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        FreshInstall.endProcess();
        System.clearProperty(UrlUtils.BASE_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    private static List<String> searchNames(String query) throws InterruptedException {
        AtomicReference<List<? extends Results>> found = new AtomicReference<>();
        new BaiduSearchSource().search(query, (list, resultType) -> found.set(list));
        long end = System.currentTimeMillis() + 10000;
        while (found.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no answer for " + query, found.get());
        List<String> names = new ArrayList<>();
        for (Results r : found.get()) {
            names.add(r.getName());
        }
        return names;
    }

    @Test
    public void suggestionsForTheTypedTextComeFromTheService() throws Exception {
        List<String> names = searchNames("bei");

        assertEquals("bei", server.lastQuery);
        assertEquals(List.of("Beijing", "Beihai"), names);
    }

    @Test
    public void aFailedRequestGivesAnEmptyList() throws Exception {
        server.stop();
        server = null;

        assertTrue(searchNames("bei").isEmpty());
    }
}
