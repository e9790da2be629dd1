package app.sdk.core;

import vendor.config.remote.Reporter;

// The SDK's remote-config read (key, default): hands on to the remote-config reader.
public final class Config {
    public static String getConfigValue(String key, String def) {
        return Reporter.instance.getConfigValue(key, def);
    }
}
