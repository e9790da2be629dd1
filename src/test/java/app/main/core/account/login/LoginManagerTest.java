package app.main.core.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import accountserver.AccountServer;
import kotlin.Unit;
import lib.account.sdk.core.AccountSdk;
import sdk.account.core.login.model.LoginResult;
import sdk.core.account.login.api.RequestFactory;

// Login as the VIP module starts it (LoginManager.initSdk, then start) with the account server's stand-in.
// A new sign-in stops where the request client parses a hidden charset name (README, Known limits); a session the
// sign-in step saved is taken up without asking the server again.
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    private AccountServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountServer.start();
        System.setProperty(RequestFactory.BASE_PROPERTY, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(RequestFactory.BASE_PROPERTY);
        server.stop();
        AccountSdk.holder = null;
    }

    @Test
    public void startWithASavedSessionIsSignedInWithItsToken() {
        Context context = RuntimeEnvironment.getApplication();
        LoginResult saved = new LoginResult();
        saved.id = "735021";
        saved.accessToken = "token-735021";
        saved.save(context, saved);
        AtomicReference<Boolean> outcome = new AtomicReference<>();

        LoginManager.INSTANCE.initSdk();
        LoginManager.INSTANCE.start(context, ok -> {
            outcome.set(ok);
            return Unit.INSTANCE;
        });

        assertEquals(Boolean.TRUE, outcome.get());
        assertTrue(LoginManager.INSTANCE.isLoggedIn());
        assertEquals("token-735021", LoginManager.INSTANCE.getToken());
        assertEquals("735021", LoginManager.INSTANCE.getUserId());
        assertEquals(0, server.requests.get());
    }
}
