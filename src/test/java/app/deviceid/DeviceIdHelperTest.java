package app.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import StringDecoder.framework.lifecycle.AgreementSubject;
import app.common.ui.base.PrivacyAgreement;
import vendor.common.util.AppInfo;

// The app's start begins the device id (through the Shuzilm SDK's stand-in) once the privacy agreement is given;
// before that the weather request signer's call gets none, after it the id the SDK reported to the helper's listener.
@RunWith(RobolectricTestRunner.class)
public class DeviceIdHelperTest {

    @Test
    public void theIdIsHandedOutOnlyAfterTheAgreement() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // as sdk.core.lib.network.http.RequestHelper.buildRequest asks for it
        Context context = AppInfo.getContext();
        assertNull(DeviceIdHelper.getDeviceId(context, AppInfo.getUuid(), null));

        PrivacyAgreement.Companion.getStore().grantAgreement(application);
        AgreementSubject.instance.notifyChanged();
        waitFor(() -> DeviceIdHelper.deviceId != null);

        assertNotNull(DeviceIdHelper.deviceId);
        assertEquals(DeviceIdHelper.deviceId, DeviceIdHelper.getDeviceId(context, AppInfo.getUuid(), null));
    }
}
