package app.client.core.session;

import app.client.core.network.ApiUrls;
import app.core.base.callback.ConfigProvider;

import java.util.Collections;
import java.util.List;

/**
 * The client's session as the config provider that ApiUrls hands out: the host it asks is the remote host
 * (the stored override, else the server default).
 */
public final class UserSession extends ConfigProvider {

    @Override
    public List<String> getHosts() {
        return Collections.singletonList(ApiUrls.INSTANCE.getRemoteHost());
    }
}
