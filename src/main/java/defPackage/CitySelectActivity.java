package defPackage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilia.sprojects.R;

import java.util.List;

import StringDecoder.core.main.weather.util.PermissionUtil.PermissionChecks;
import app.client.core.weather.ui.city.list.CityListAdapter;
import app.client.core.weather.ui.city.list.CityListPresenterImpl;
import app.client.core.weather.ui.city.list.CityListView;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

/**
 * My cities, opened from the weather page's city name: the saved cities with the location city first. A long press or
 * "Edit" selects cities for "Delete", "Locate" locates the location city and "Add" opens the city search.
 */
public class CitySelectActivity extends FragmentActivity implements CityListView {
    public CityListPresenterImpl presenter;
    public CityListAdapter adapter;
    public RecyclerView cityList;
    public View cityHint;
    public View editButton;
    public View doneButton;
    public View deleteButton;
    public View locateButton;
    public View addButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        cityList = findViewById(R.id.city_select_list);
        cityHint = findViewById(R.id.city_select_hint);
        editButton = findViewById(R.id.city_select_edit);
        doneButton = findViewById(R.id.city_select_cancel);
        deleteButton = findViewById(R.id.city_select_delete);
        locateButton = findViewById(R.id.city_select_locate);
        addButton = findViewById(R.id.city_select_add);
        presenter = new CityListPresenterImpl(this, this);
        adapter = new CityListAdapter(presenter);
        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setAdapter(adapter);
        findViewById(R.id.city_select_back).setOnClickListener(v -> onBackPressed());
        editButton.setOnClickListener(v -> presenter.enterEditMode());
        doneButton.setOnClickListener(v -> presenter.exitEditMode());
        deleteButton.setOnClickListener(v -> presenter.onDeleteSelected());
        locateButton.setOnClickListener(v -> presenter.onLocateClick());
        addButton.setOnClickListener(v -> SearchActivity.open(this));
    }

    // Loads the list on opening and on coming back from the city search.
    @Override
    protected void onStart() {
        super.onStart();
        presenter.loadCities();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    // Back leaves edit mode first, then the screen.
    @Override
    public void onBackPressed() {
        boolean editing = presenter.editMode;
        presenter.onBackPressed();
        if (!editing) {
            super.onBackPressed();
        }
    }

    @Override
    public void showCities(List<WeatherCityInfo> cities) {
        adapter.setCities(cities);
    }

    @Override
    public void notifyListChanged() {
        adapter.notifyDataSetChanged();
    }

    // The location row was tapped without the location permission: ask for it.
    @Override
    public void showEmptyView() {
        PermissionChecks.requestPermissions(this);
    }

    @Override
    public void showAddButton() {
        addButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSelectionBar() {
        deleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSelectionBar() {
        deleteButton.setVisibility(View.GONE);
    }

    @Override
    public void showActionBar() {
        editButton.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActionBar() {
        doneButton.setVisibility(View.GONE);
        editButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCityHint() {
        cityHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCityHint() {
        cityHint.setVisibility(View.GONE);
    }

    @Override
    public void showEditMode() {
        adapter.setEditMode(true);
        locateButton.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
    }

    @Override
    public void hideEditMode() {
        adapter.setEditMode(false);
        locateButton.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshCityList() {
        presenter.loadCities();
    }
}
