package app.sdk.core.account.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.core.net.ApiException;
import sdk.account.core.login.model.LoginResult;

// How a sign-in reply of the account server becomes the account (the reply's names are hidden and decode to "").
@RunWith(RobolectricTestRunner.class)
public class SessionResponseParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aSessionReplyGivesTheAccountItsToken() throws Exception {
        String reply = new JSONObject().put("", new JSONObject().put("", "735021")).toString();

        LoginResult account = new SessionResponseParser(context, 12).parse(false, reply);

        assertEquals("735021", account.id);
        assertEquals(12, account.kind);
    }

    @Test
    public void aReplyWithoutANewTokenKeepsTheStoredOne() throws Exception {
        LoginResult kept = new LoginResult();
        kept.id = "1";
        kept.accessToken = "kept-token";
        kept.save(context, kept);
        SessionState.getInstance().clear();
        String reply = new JSONObject().put("", new JSONObject().put("", "42")).toString();

        LoginResult account = new SessionResponseParser(context, 12).parse(false, reply);

        assertEquals("42", account.id);
        assertEquals("kept-token", account.accessToken);
    }

    @Test
    public void aReplyWithAnErrorCodeFailsTheLogin() throws Exception {
        String reply = new JSONObject().put("", 40001).toString();
        try {
            new SessionResponseParser(context, 12).parse(false, reply);
            fail("an error code is no session");
        } catch (ApiException e) {
            assertEquals(40001, e.getErrorCode());
        }
    }

    @Test
    public void anEmptyReplyFailsTheLogin() {
        try {
            new SessionResponseParser(context, 12).parse(false, "");
            fail("an empty reply is no session");
        } catch (ApiException e) {
            assertEquals(-4115, e.getErrorCode());
        }
    }
}
