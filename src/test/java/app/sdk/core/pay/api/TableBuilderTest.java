package app.sdk.core.pay.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.base.module.pay.PrefsAccessor;
import app.main.core.account.login.LoginManager;

// The VIP status reply counts only when its signature checks out with the verify key: a reply with a bad
// signature sets no end time and makes no one VIP.
@RunWith(RobolectricTestRunner.class)
public class TableBuilderTest {

    @Test
    public void statusWithBadSignatureLeavesVipUnset() throws Exception {
        System.setProperty("pay.verifyKey", "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKj34GkxFhD90vcNLYLInFEX6Ppy1tPf9Cnzj4p4WGeKLs1Pt8QuKUpRKfFLfRYC9AIKjbJTWit+CqvjWYzvQwECAwEAAQ==");
        JSONObject reply = new JSONObject().put("", 4102444800000L);
        long endBefore = PrefsAccessor.INSTANCE.getEndTime();

        CodeTime record = null;
        try {
            record = TableBuilder.INSTANCE.parseStatusResult(reply);
        } catch (IllegalArgumentException refused) {
            // the check refuses the reply
        } finally {
            System.clearProperty("pay.verifyKey");
        }

        assertNull(record);
        assertEquals(endBefore, PrefsAccessor.INSTANCE.getEndTime());
        assertFalse(LoginManager.INSTANCE.canLogin());
    }
}
