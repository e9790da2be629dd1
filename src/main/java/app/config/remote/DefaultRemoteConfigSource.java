package app.config.remote;

import app.sdk.core.util.DeviceInfoCache;
import app.sdk.core.util.NibbleSwapper;

public class DefaultRemoteConfigSource implements RemoteConfigSource {
    public static final byte[] EMPTY_BYTES = {};

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String getToken() {
        return NibbleSwapper.decode(EMPTY_BYTES);
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return DeviceInfoCache.isAvailable();
    }
}
