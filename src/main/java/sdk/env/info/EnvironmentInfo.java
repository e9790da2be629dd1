package sdk.env.info;

import android.content.Context;

import host.base.env.AppEnv;

// What the login code reads about the running app: AppEnv's context and install id under the names its callers use.
public final class EnvironmentInfo {
    private EnvironmentInfo() {
    }

    public static Context getContext2() {
        return AppEnv.getContext2();
    }

    public static String getDeviceToken() {
        return AppEnv.getDeviceToken();
    }

    // The secret the account SDK is configured with: a setting (account.device.secret), empty when unset.
    public static String getDeviceSecret() {
        return System.getProperty("account.device.secret", "");
    }
}
