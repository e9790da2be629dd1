package app.weather.core.feature.ui.city.associate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.base.lib.module.http.UrlUtils;
import citysearch.CitySearchServer;
import defPackage.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import trade.cleanup.matrices.main.ui.city.bean.Results;

// J15 add city: typing on the city screen opens the search page, which lists the suggestion service's places.
@RunWith(RobolectricTestRunner.class)
public class SearchAssociateFragmentTest {
    private CitySearchServer server;

    @Before
    public void startServer() throws Exception {
        server = CitySearchServer.start();
        System.setProperty(UrlUtils.BASE_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(UrlUtils.BASE_PROPERTY);
        server.stop();
    }

    @Test
    public void typedTextListsTheSuggestedPlaces() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        search.binding.searchInput.setText("bei");
        SearchAssociateFragment page = search.citySearchFragment;
        long end = System.currentTimeMillis() + 10000;
        while ((page.resultAdapter == null || page.resultAdapter.getItemCount() < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("bei", server.lastQuery);
        List<String> names = new ArrayList<>();
        for (Results r : page.resultAdapter.results) {
            names.add(r.getName());
        }
        assertEquals(List.of("Beijing", "Beihai"), names);
    }
}
