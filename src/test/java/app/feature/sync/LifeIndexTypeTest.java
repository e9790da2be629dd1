package app.feature.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.core.account.login.LoginManager;
import kotlin.Unit;
import plugin.web.h5.bridge.WebBridge;
import sdk.account.core.LoginSdk;

// J19: the VIP sdk's page helper (LifeIndexType, made by LoginSdk) keeps the login callback the app adds for the page
// flow and is ready only once the app hands its pages a bridge.
@RunWith(RobolectricTestRunner.class)
public class LifeIndexTypeTest {

    @Test
    public void helperKeepsLoginCallbackAndIsReadyWithBridge() {
        LoginSdk.Companion.init(null);
        boolean[] done = {false};
        LoginManager.INSTANCE.addLoginCallback(() -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        assertFalse(LoginManager.INSTANCE.isReady());
        LoginSdk.shared.getHelper().getStore().getAuth().onDone();
        assertTrue(done[0]);
        ((LifeIndexType) LoginSdk.shared.getHelper()).setBridge(new WebBridge() {
        });
        assertTrue(LoginManager.INSTANCE.isReady());
    }
}
