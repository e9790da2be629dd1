package CymeVo.etttW.etttW.Wrirr.eWthra.Wu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.main.module.weather.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.FreshInstall;

// The permission sheet asks the system for its permissions on confirm; once they are granted, or when none are
// missing, it tells its caller and closes.
@RunWith(RobolectricTestRunner.class)
public class PermissionSheetTest {

    @After
    public void endProcess() {
        FreshInstall.endProcess();
    }

    @Test
    public void confirmRequestsThePermissionsAndReportsTheGrant() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] done = {0};
        PermissionSheet sheet = (PermissionSheet) ActivityLauncher.createSheet(activity, () -> done[0]++);
        sheet.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isAdded());

        sheet.getRootView().findViewById(ViewIds.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment request = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f != sheet).findFirst().get();
        request.onRequestPermissionsResult(1025, sheet.permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, done[0]);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void confirmWithNothingLeftToAskTellsTheCaller() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] done = {0};
        PermissionSheet sheet = (PermissionSheet) ActivityLauncher.createSheet(activity, () -> done[0]++);
        shadowOf(Looper.getMainLooper()).idle();

        sheet.getRootView().findViewById(ViewIds.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, done[0]);
        assertFalse(sheet.isAdded());
    }
}
