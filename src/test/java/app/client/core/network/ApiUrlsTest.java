package app.client.core.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.common.util.PrefsHelper;
import runtime.app.context.AppContext;

// ApiUrls builds its URLs from the server's domain (setting client.server.domain) until an override is stored, then
// from the stored root; with no stored carrier the remote host is the plain domain.
@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {

    @Test
    public void urlsFollowStoredRootOverServerDefault() {
        System.setProperty("client.server.domain", "http://127.0.0.1:8181");
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        ApiUrls urls = ApiUrls.INSTANCE;

        assertEquals("http://127.0.0.1:8181/" + ApiUrls.PATH_ORDER, urls.getOrderUrl());
        assertEquals("http://127.0.0.1:8181", urls.getRemoteHost());

        PrefsHelper.putString(ApiUrls.PATH_PREFIX, AppContext.getContext(), ApiUrls.PATH_ROOT, "http://127.0.0.1:8282/");
        assertEquals("http://127.0.0.1:8282/" + ApiUrls.PATH_BASE, urls.getBaseUrl());
    }
}
