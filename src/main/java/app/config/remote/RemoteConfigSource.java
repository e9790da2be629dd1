/*
 * Declares the settings a remote config request reads: app id, key, token, logging flag and
 * support check.
 */
package app.config.remote;

import app.common.env.state.StatusSource;

public interface RemoteConfigSource extends StatusSource {
    String getAppId();

    String getKey();

    String getToken();

    boolean isLogEnabled();

    boolean isSupported();
}
