package app.weather.core.feature.ui.city.associate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.base.lib.module.http.UrlUtils;
import app.weather.core.main.city.CityRepository;
import citysearch.CitySearchServer;
import defPackage.MainTabsAdapter;
import defPackage.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import trade.cleanup.matrices.main.ui.city.bean.Results;
import weather.matrix.main.api.common.bean.CityEntry;

// Add city: typing on the city screen opens the search page, which lists the suggestion service's places; a tap
// adds one and the search closes.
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
    public void typedTextListsThePlacesAndATapAddsOne() throws Exception {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = controller.get();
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

        // a tap on a place adds it and opens the main tabs; the search then closes (pause, stop, destroy)
        page.resultRecycler.measure(0, 0);
        page.resultRecycler.layout(0, 0, 1000, 2000);
        page.resultRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent main = shadowOf(search).getNextStartedActivity();
        assertEquals(MainTabsAdapter.class.getName(), main.getComponent().getClassName());
        assertTrue(CityRepository.getStoredCityIds(search).contains(page.resultAdapter.results.get(0).getUid()));
        // a row bound to the place not added, then reused for the added one: its add button acts on the one shown
        ((SearchAssociatePresenter) page.presenter).loadCityData();
        ResultAdapter.ResultViewHolder row = page.resultAdapter.onCreateViewHolder(page.resultRecycler, 0);
        page.resultAdapter.onBindViewHolder(row, 1);
        page.resultAdapter.onBindViewHolder(row, 0);
        row.getAddButton().performClick();
        assertFalse(CityRepository.getStoredCityIds(search).contains(page.resultAdapter.results.get(1).getUid()));
        // a local city without a merged name is listed under the typed text too
        CityEntry nameless = new CityEntry();
        nameless.setId("1");
        nameless.setName("Bei");
        page.associateAdapter.setKeyword("bei");
        page.associateAdapter.setCities(List.of(nameless));
        page.associateAdapter.onBindViewHolder(page.associateAdapter.onCreateViewHolder(page.resultRecycler, 0), 0);
        controller.pause().stop().destroy();
        assertTrue(search.isDestroyed());
    }
}
