package sdk.account.core.login.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountserver.AccountServer;
import app.sdk.core.account.store.AccountStore;
import lib.account.sdk.core.AccountSdk;
import sdk.account.core.login.error.LoginException;
import sdk.account.core.login.model.LoginResult;
import sdk.core.account.login.api.RequestFactory;
import testing.FreshInstall;

// The login steps LoginManager starts (LoginStep.Factory, its ApiClient) with the account server's stand-in.
@RunWith(RobolectricTestRunner.class)
public class LoginStepTest {

    private AccountServer server;
    private Context context;

    // The config the app hands the account sdk at start: the login types it switches on.
    private static LoginConfig configWith(final int... types) {
        return new LoginConfig() {
            public boolean isEnabled() { return false; }
            public int[] getTypes() { return types; }
            public String getAppKey() { return null; }
            public String getAppSecret() { return null; }
            public Bundle getExtras() { return new Bundle(); }
            public String getSignature() { return null; }
            public String getAppId() { return null; }
            public String getScope() { return null; }
            public String getChannel() { return null; }
        };
    }

    private static final class Outcome implements LoginCallback {
        int failedCode = Integer.MIN_VALUE;
        LoginResult result;
        boolean finished;

        public void onPreLogin(int type) { }
        public void onLoginSuccess(LoginResult loginResult) { result = loginResult; }
        public void onPrePrepare(int type) { }
        public void onPrepareFinish() { finished = true; }
        public void onLoginFailed(int resultCode, String msg) { failedCode = resultCode; }
    }

    @Before
    public void setUp() throws Exception {
        server = AccountServer.start();
        System.setProperty(RequestFactory.BASE_PROPERTY, server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        AccountSdk.initialize(context).setConfig(configWith(8, 9, 11, 12));
    }

    @After
    public void tearDown() {
        FreshInstall.endProcess();
        System.clearProperty(RequestFactory.BASE_PROPERTY);
        server.stop();
        AccountSdk.holder = null;
    }

    @Test
    public void aLoginWithoutAnAccountFailsBeforeAnyRequest() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Outcome outcome = new Outcome();

        LoginStep.Factory.create(activity, 12).restore(new Bundle(), outcome);

        assertTrue(outcome.finished);
        assertEquals(-101, outcome.failedCode);
        assertNull(outcome.result);
        assertEquals(0, server.requests.get());
        assertNull(AccountStore.load(context));
    }

    @Test
    public void anAccountLoginWithNeitherNameNorPhoneEndsItsPreparation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Outcome outcome = new Outcome();

        LoginStep.Factory.create(activity, 8).restore(new Bundle(), outcome);

        assertTrue(outcome.finished);
        assertEquals(0, server.requests.get());
    }

    @Test
    public void aTypeTheConfigLeavesOffIsRefused() {
        AccountSdk.getHolder().setConfig(configWith(11, 12));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            LoginStep.Factory.create(activity, 8);
            fail("type 8 is not switched on");
        } catch (LoginException e) {
            assertEquals(8, e.type);
        }
    }
}
