/*
 * Shows the cities a user can add, runs the current-location lookup, and routes the permission
 * flow for it. onViewCreated registers the fragment on the EventManager, builds a CityManager
 * presenter with this fragment as its CityListView, wires it into a three-column grid adapter and
 * sets the status text. onDestroyView undoes the registration and clears the handler and the
 * loading overlay. A lookup starts in loadLocation, which is reached from the detail button, the
 * permission sheet or an activity result. Its outcome arrives through a LocationHelper callback
 * and through onEvent, which can save the chosen city and finish the host activity. Permission
 * results return through onActivityResult and onRequestPermissionsResult, keyed by request codes
 * 2, 3 and 4.
 */
package app.main.core.weather.ui.city.add.list;

import app.analytics.core.events.EventBuilder;
import app.module.core.support.StringDecoder;
import weatherapp.base.common.main.LayoutIds;
import app.feature.main.weather.StringIds;
import weatherapp.base.common.main.ViewIds;
import app.weather.sdk.core.event.EventSubscriber;
import app.weather.sdk.core.event.EventManager;
import app.weather.core.main.city.ServiceRegistry;
import app.base.base.module.location.service.LocationHelper;
import app.base.core.main.ui.city.loading.LoadingManager;
import CymeVo.etttW.etttW.Wrirr.eWthra.Wu.ActivityLauncher;
import StringDecoder.core.main.weather.util.SecurePrefs;
import StringDecoder.core.main.weather.util.PermissionUtil.DeviceUtils;
import StringDecoder.core.main.weather.util.PermissionUtil.PermissionChecks;
import StringDecoder.core.common.base.util.ToastUtils;

import runtime.app.context.AppContext;
import sdk.util.device.network.ConnectivityUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.SearchActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

public final class CityListFragment extends Fragment implements CityListView, EventSubscriber {
    /**
     * Created in onViewCreated around the presenter; showCities hands it each new city list.
     */
    public CityAdapter adapter;
    public TextView cityTitle;
    public RecyclerView cityList;
    /**
     * Bound to the main looper; it is cleared in onDestroyView and on both handled events so no
     * queued message runs after the view or the lookup is done.
     */
    public final Handler handler;
    public TextView statusText;
    /**
     * Null until onViewCreated runs, which is why every use checks it; the concrete type is
     * CityManager.
     */
    public CityPresenter presenter;
    public TextView detailButton;
    /**
     * Set from outside through setPermissionCallback; called with TRUE after any result for
     * request code 3, whether the permission was granted or not.
     */
    public ResultCallback<Boolean> permissionCallback;
    public TextView settingsButton;

    public interface ResultCallback<T> {
        void onResult(T t);
    }

    /**
     * Spaces grid cells by setting only the left and bottom offsets; top and right stay zero. For
     * example, with space 20 each cell gets 20 px of space to its left and 20 px below it.
     */
    public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int space;

        public SpaceItemDecoration(int space2) {
            this.space = space2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int i = this.space;
            outRect.left = i;
            outRect.bottom = i;
        }
    }

    public CityListFragment() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Positive button of the denied-permission dialog: opens settings through PermissionChecks,
     * then dismisses the dialog.
     */
    public static final void onSettingsClicked(CityListFragment fragment, DialogInterface dialog, int which) {
        PermissionChecks.openSettings(fragment.getActivity());
        dialog.dismiss();
    }

    /**
     * Starts a location lookup first, then sends an analytics event built from three decoded
     * strings.
     */
    public static final void onDetailClicked(CityListFragment fragment, View view) {
        fragment.loadLocation();
        EventBuilder builder = new EventBuilder();
        builder.setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.build().send();
    }

    /**
     * Used, together with getPresenter, by the anonymous LocationCallback in loadLocation to reach
     * this fragment's fields.
     */
    public static final TextView getStatusText(CityListFragment fragment) {
        return fragment.statusText;
    }

    public static final void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final CityPresenter getPresenter(CityListFragment fragment) {
        return fragment.presenter;
    }

    /**
     * The host must be a SearchActivity for this cast to succeed; onViewCreated wires this to the
     * settings button.
     */
    public static final void onBackClicked(CityListFragment fragment, View view) {
        SearchActivity activity = (SearchActivity) fragment.getActivity();
        activity.goBack();
    }

    // Asks for the permission when it is missing, otherwise starts locating.
    public static final void checkPermissionAndLoad(CityListFragment fragment) {
        if (!DeviceUtils.isGranted(fragment.getActivity())) {
            ToastUtils.showToastResId(AppContext.getContext(), StringIds.permissionHint, 1);
            PermissionChecks.requestPermissions(fragment.getActivity());
        } else {
            fragment.loadLocation();
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public final void setPermissionCallback(ResultCallback<Boolean> callback) {
        this.permissionCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_city_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops onEvent from touching views that are being torn down; any
        // loading overlay left by loadLocation is hidden too.
        EventManager.getInstance().unregister(this);
        this.handler.removeCallbacksAndMessages(null);
        LoadingManager.hide();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registered before the presenter exists, so onEvent checks presenter for null.
        EventManager.getInstance().register(this);
        super.onViewCreated(view, savedInstanceState);
        this.cityList = (RecyclerView) view.findViewById(ViewIds.city_list);
        this.statusText = (TextView) view.findViewById(ViewIds.status_text);
        this.settingsButton = (TextView) view.findViewById(ViewIds.settings_button);
        this.cityTitle = (TextView) view.findViewById(ViewIds.city_title);
        this.detailButton = (TextView) view.findViewById(ViewIds.detail_button);
        // The presenter gets this fragment as its CityListView, and the adapter shares the same
        // presenter.
        CityManager presenter2 = new CityManager(getActivity(), this);
        this.presenter = presenter2;
        this.adapter = new CityAdapter(presenter2);
        RecyclerView recyclerView = this.cityList;
        if (recyclerView != null) {
            // Three columns; the decoration added below gives each cell 10 dp, converted to pixels
            // by DeviceUtils.dpToPx, on its left and bottom.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        RecyclerView recyclerView2 = this.cityList;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.adapter);
        }
        RecyclerView recyclerView3 = this.cityList;
        if (recyclerView3 != null) {
            recyclerView3.addItemDecoration(new SpaceItemDecoration(DeviceUtils.dpToPx(getContext(), 10.0f)));
        }
        CityPresenter cityPresenter = this.presenter;
        if (cityPresenter != null) {
            cityPresenter.fetchCities();
        }
        // With no arguments the id becomes an empty string, which TextUtils.isEmpty rejects, so
        // notifyViewRefresh runs only when an argument equals the decoded id.
        Bundle arguments = getArguments();
        String cityId;
        if (arguments != null) {
            cityId = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            cityId = "";
        }
        if (!TextUtils.isEmpty(cityId) && Objects.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), cityId)) {
            CityPresenter cityPresenter2 = this.presenter;
            if (cityPresenter2 != null && cityPresenter2 != null) {
                cityPresenter2.notifyViewRefresh();
            }
        }
        CityPresenter cityPresenter3 = this.presenter;
        // A null presenter or empty location text leads to a prompt string; otherwise the
        // presenter's location text is shown as is.
        if (TextUtils.isEmpty(cityPresenter3 == null ? null : cityPresenter3.getLocationText())) {
            int textRes = StringIds.clickToGetCurrentPosition;
            CityPresenter cityPresenter4 = this.presenter;
            // Switches the prompt to alert_dialog_confirm only when the first entry of the
            // presenter's city list has a city info whose id equals the decoded id. A null or
            // empty list keeps clickToGetCurrentPosition.
            if (cityPresenter4 != null && cityPresenter4.getCityInfos() != null
                    && cityPresenter4.getCityInfos().size() > 0
                    && ((WeatherCityInfo) cityPresenter4.getCityInfos().get(0)).getCityInfo() != null
                    && Objects.equals(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ((WeatherCityInfo) cityPresenter4.getCityInfos().get(0)).getCityInfo().getId())) {
                textRes = StringIds.alert_dialog_confirm;
            }
            TextView textView = this.statusText;
            if (textView != null) {
                String text = null;
                // With no attached activity the text stays null and the view is cleared.
                Activity activity = getActivity();
                if (activity != null) {
                    Resources resources = activity.getResources();
                    if (resources != null) {
                        text = resources.getString(textRes);
                    }
                }
                textView.setText(text);
            }
        } else {
            TextView textView5 = this.statusText;
            if (textView5 != null) {
                CityPresenter cityPresenter5 = this.presenter;
                textView5.setText(cityPresenter5 == null ? null : cityPresenter5.getLocationText());
            }
        }
        TextView textView2 = this.detailButton;
        if (textView2 != null) {
            textView2.setOnClickListener(v -> onDetailClicked(this, v));
        }
        TextView textView3 = this.settingsButton;
        if (textView3 != null) {
            // The settings button is wired to onBackClicked, which calls goBack on the host.
            textView3.setOnClickListener(v -> onBackClicked(this, v));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Does nothing when the fragment is detached or the activity is finishing.
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                // Request code 2 tells the presenter only when PermissionChecks.hasAllPermissions
                // also holds for the decoded permission.
                if (requestCode == 2 && PermissionChecks.hasAllPermissions(getActivity(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CityPresenter cityPresenter = this.presenter;
                    if (cityPresenter != null && cityPresenter != null) {
                        cityPresenter.onPermissionGranted();
                    }
                }
                // Request code 4: when granted, saves a decoded value in SecurePrefs and then
                // starts locating; when refused, only a permission hint toast is shown.
                if (requestCode == 4) {
                    if (DeviceUtils.isGranted(getActivity())) {
                        SecurePrefs.setStoredString(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loadLocation();
                    } else {
                        ToastUtils.showToastResIdDefaults(AppContext.getContext(), StringIds.permissionHint, 0, 4, null);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3 is handled; both arrays are copied before they go to
        // PermissionChecks.
        if (requestCode == 3) {
            if (PermissionChecks.isAllGranted(Arrays.copyOf(grantResults, grantResults.length))) {
                CityPresenter cityPresenter = this.presenter;
                if (cityPresenter != null) {
                    cityPresenter.onPermissionGranted();
                }
            } else if (!PermissionChecks.shouldShowRationale(this, Arrays.copyOf(permissions, permissions.length)) && this.presenter != null) {
                // When denied and PermissionChecks reports that no rationale should be shown, a
                // dialog leading to settings is offered; otherwise nothing is shown.
                showPermissionDeniedDialog();
            }
            // The callback receives TRUE whatever the grant outcome.
            ResultCallback<Boolean> resultCallback = this.permissionCallback;
            if (resultCallback != null) {
                resultCallback.onResult(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onEvent(String id, Object data) {
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                // First event id: the lookup has finished. A located presenter shows the current
                // city name and stops there. Otherwise the location text is shown and, if a city
                // is selected, it is added to the city store, a decoded value is saved and the
                // host is finished.
                if (Objects.equals(id, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LoadingManager.hide();
                    CityPresenter cityPresenter = this.presenter;
                    if (cityPresenter != null) {
                        // init runs before isLocated and getLocationText are read, so the checks
                        // below see the state init leaves.
                        cityPresenter.init();
                    }
                    this.handler.removeCallbacksAndMessages(null);
                    CityPresenter cityPresenter2 = this.presenter;
                    if (cityPresenter2 != null && cityPresenter2.isLocated()) {
                        TextView textView = this.statusText;
                        if (textView == null) {
                            return;
                        }
                        CityPresenter cityPresenter3 = this.presenter;
                        textView.setText(cityPresenter3 != null ? cityPresenter3.getCurrentCityName() : null);
                        return;
                    }
                    TextView textView2 = this.statusText;
                    if (textView2 != null) {
                        CityPresenter cityPresenter3 = this.presenter;
                        textView2.setText(cityPresenter3 == null ? null : cityPresenter3.getLocationText());
                    }
                    CityEntry selectedCity = null;
                    CityPresenter cityPresenter4 = this.presenter;
                    if (cityPresenter4 != null) {
                        selectedCity = cityPresenter4.getSelectedCity();
                    }
                    if (selectedCity != null) {
                        ServiceRegistry.getCityStore().addCity(selectedCity);
                        SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ActivityLauncher.finish(getActivity());
                    }
                } else if (Objects.equals(id, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The second event id only dismisses the loading overlay and clears handler
                    // messages.
                    LoadingManager.hide();
                    this.handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * Sets both title and list to VISIBLE (0) before the adapter gets the new cities.
     */
    @Override
    public void showCities(List<? extends CityEntry> cities) {
        TextView textView = this.cityTitle;
        if (textView != null) {
            textView.setVisibility(0);
        }
        RecyclerView recyclerView = this.cityList;
        if (recyclerView != null) {
            recyclerView.setVisibility(0);
        }
        CityAdapter cityAdapter = this.adapter;
        if (cityAdapter != null && cityAdapter != null) {
            cityAdapter.setCities((List) cities);
        }
    }

    /**
     * GONE (8) hides both views and removes the space they take in the layout.
     */
    @Override
    public void hideCityList() {
        TextView textView = this.cityTitle;
        if (textView != null) {
            textView.setVisibility(8);
        }
        RecyclerView recyclerView = this.cityList;
        if (recyclerView != null) {
            recyclerView.setVisibility(8);
        }
    }

    @Override
    public void showMessage(String message) {
        // Uses the application context rather than the activity.
        ToastUtils.showToastDefaults(AppContext.getContext(), message, 0, 4, null);
    }

    /**
     * Presents a sheet whose action runs checkPermissionAndLoad; skipped when the activity is gone
     * or finishing.
     */
    @Override
    public void requestPermission() {
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                ActivityLauncher.createSheet(getActivity(), () -> checkPermissionAndLoad(this));
            }
        }
    }

    @Override
    public void onPermissionGranted() {
        // Reached from onSuccess in loadLocation once a real city name is known; it closes the
        // host through ActivityLauncher.
        ActivityLauncher.finish(getActivity());
    }

    /**
     * Requires a network. When connected, it resets the status prompt, shows loading, calls
     * requestLocation(true) and then installs the callback; when offline, it only shows a toast.
     */
    public final void loadLocation() {
        if (ConnectivityUtil.isNetworkConnected(AppContext.getAppContext())) {
            TextView textView = this.statusText;
            if (textView != null) {
                String text = null;
                Activity activity = getActivity();
                if (activity != null) {
                    Resources resources = activity.getResources();
                    if (resources != null) {
                        text = resources.getString(StringIds.clickToGetCurrentPosition);
                    }
                }
                textView.setText(text);
            }
            if (getActivity() != null) {
                LoadingManager.show(getActivity());
            }
            LocationHelper.getInstance().requestLocation(true);
            LocationHelper.getInstance().setCallback(new LocationHelper.LocationCallback() {
                @Override
                public void onFailure() {
                    // On failure it hides loading, shows a decoded message and writes decoded
                    // failure text into the status view.
                    LoadingManager.hide();
                    CityListFragment.this.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    TextView statusView = CityListFragment.getStatusText(CityListFragment.this);
                    if (statusView != null) {
                        statusView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess() {
                    LoadingManager.hide();
                    CityPresenter cityPresenter = CityListFragment.getPresenter(CityListFragment.this);
                    // A name counts only when it is non-empty and differs from the decoded
                    // placeholder. An empty name, or the placeholder itself, falls through to the
                    // fallback status text, and the activity stays open.
                    if (!TextUtils.isEmpty(cityPresenter == null ? null : cityPresenter.getCurrentCityName())) {
                        String placeholder = StringDecoder.decode(new byte[]{}, new byte[]{});
                        CityPresenter cityPresenter2 = CityListFragment.getPresenter(CityListFragment.this);
                        if (!Objects.equals(placeholder, cityPresenter2 == null ? null : cityPresenter2.getCurrentCityName())) {
                            TextView statusView = CityListFragment.getStatusText(CityListFragment.this);
                            if (statusView != null) {
                                CityPresenter cityPresenter3 = CityListFragment.getPresenter(CityListFragment.this);
                                statusView.setText(cityPresenter3 != null ? cityPresenter3.getCurrentCityName() : null);
                            }
                            CityListFragment.this.onPermissionGranted();
                            return;
                        }
                    }
                    TextView statusView = CityListFragment.getStatusText(CityListFragment.this);
                    if (statusView != null) {
                        statusView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
        }
    }

    /**
     * Offers settings or cancel, and either button dismisses the dialog; skipped when the activity
     * is gone or finishing.
     */
    public final void showPermissionDeniedDialog() {
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                new AlertDialog.Builder(getActivity()).setMessage(StringIds.locationPermissionHint)
                        .setPositiveButton(StringIds.gotoSettings, (dialog, which) -> onSettingsClicked(this, dialog, which))
                        .setNegativeButton(StringIds.cancelLabel, CityListFragment::onCancelClicked).show();
            }
        }
    }
}
