package sdk.core.identity.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.sdk.prefs.PrefsManager;
import app.deviceid.DeviceIdHelper;
import sdk.stats.core.util.SettingsStore;

// The id cache keeps the install's ids and resolves the device id through the device id helper once it is started.
@RunWith(RobolectricTestRunner.class)
public class IdCacheTest {

    @Test
    public void keepsIdsAndResolvesTheDeviceId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the app has started: its first main-loop turn has run
        shadowOf(Looper.getMainLooper()).idle();
        // Event reporting off: the change event's tracker has a hidden name that cannot be built here.
        SettingsStore.setEnabled(false);

        IdCache.persistIds("primary-1", "fallback-1", false);
        assertTrue(PrefsManager.isAltStored());
        assertFalse(PrefsManager.shouldPersistAlt());

        IdCache.updateStoredIds(context, "id-2", "test");
        assertEquals("id-2", PrefsManager.getStoredId());

        DeviceIdHelper.init(context, "channel", "store");
        waitFor(() -> DeviceIdHelper.deviceId != null);
        assertEquals(DeviceIdHelper.deviceId, IdCache.resolveId(context));
        assertEquals(DeviceIdHelper.deviceId, IdCache.getCachedId());
    }
}
