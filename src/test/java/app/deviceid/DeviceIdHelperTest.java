package app.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testing.MainLooper.waitFor;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J28: the device id (through the Shuzilm SDK's stand-in) is handed out only once the helper was started, and is the
// id the SDK reported to the helper's listener.
@RunWith(RobolectricTestRunner.class)
public class DeviceIdHelperTest {

    @Test
    public void theIdIsHandedOutOnlyAfterInit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(DeviceIdHelper.getDeviceId(context, "channel", null));

        DeviceIdHelper.init(context, "channel", "store");
        waitFor(() -> DeviceIdHelper.deviceId != null);

        assertNotNull(DeviceIdHelper.deviceId);
        assertEquals(DeviceIdHelper.deviceId, DeviceIdHelper.getDeviceId(context, "channel", null));
    }
}
