package app.main.core.weather.ui.city.add.list;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import CymeVo.etttW.etttW.Wrirr.eWthra.Wu.PermissionSheet;
import StringDecoder.core.main.weather.util.PermissionUtil;
import defPackage.SearchActivity;
import testing.FreshInstall;

// On the city screen (the city search, opened from my cities), a refused location permission brings up the dialog whose
// "go to settings" opens this app's settings page. The city screen asks for location through the permission sheet.
@RunWith(RobolectricTestRunner.class)
public class CityListFragmentTest {

    @After
    public void endProcess() {
        FreshInstall.endProcess();
    }

    @Test
    public void refusedLocationLeadsToTheAppSettings() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CityListFragment cities = search.cityListFragment;

        cities.onRequestPermissionsResult(3, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(search).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(search.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void theCityScreenAsksForLocationThroughThePermissionSheet() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CityListFragment cities = search.cityListFragment;

        CityListFragment.getPresenter(cities).notifyViewRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionSheet sheet = (PermissionSheet) search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PermissionSheet).findFirst().get();
        assertTrue(sheet.isAdded());

        // once the sheet is done, the screen asks the system for the location permissions
        PermissionSheet.getCallback(sheet).onDone();
        assertArrayEquals(PermissionUtil.LOCATION_PERMISSIONS,
                shadowOf(search).getLastRequestedPermission().requestedPermissions);
    }
}
