package app.feature.sync.config;

import app.module.core.support.StringDecoder;

/**
 * Where the rights (equity) server is: the setting rights.api.base, else the app's own (hidden) address. The VIP sdk
 * builds the same address in app.client.core.network.ApiUrls.getBaseUrl (root from its server config), which is not
 * in the build yet; once it is, this hands on to it.
 */
public final class Endpoints {

    public static final Endpoints INSTANCE = new Endpoints();

    public final String getBaseUrl() {
        return System.getProperty("rights.api.base", StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
