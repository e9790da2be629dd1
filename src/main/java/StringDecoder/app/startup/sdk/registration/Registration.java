/*
 * Registers a Settings class with Bootstrap on a background thread at startup, and supplies that
 * Settings implementation. Settings builds its namespace, host and authority from a device
 * identifier placed between decoded constant text. It forwards config, int and long lookups to
 * Reporter.instance. onInit returns before registration finishes, so code that depends on it
 * cannot assume it is done.
 */
package StringDecoder.app.startup.sdk.registration;

import android.app.Application;

import app.startup.modules.base.init.AppInitializer;
import StringDecoder.app.startup.device.TelephonyInfoProvider;
import app.module.core.support.StringDecoder;

import runtime.app.context.AppContext;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import bolts.Task;

import vendor.config.remote.Reporter;
import turW.ttt.Bootstrap;
import vendor.settings.BaseSettings;

public final class Registration extends AppInitializer {
    public static final Registration instance;

    /**
     * Returns Unit so it can serve directly as the result of the background task lambda.
     */
    public static final Unit ensureRegistered (Application app) {
        Bootstrap.register(app, Settings.class);
        return Unit.INSTANCE;
    }

    @Override // app.startup.modules.base.init.AppInitializer
    public void onInit (Application app) {
        // Task.callInBackground runs the registration on the Bolts background executor, and any
        // exception is captured in the returned Task rather than thrown here.
        Task.callInBackground(() -> ensureRegistered(app));
    }

    static {
        Registration registration = new Registration();
        instance = registration;
    }

    public static final class Settings extends BaseSettings {
        @Override // vendor.settings.BaseSettings
        public String getNamespace () {
            String sdkEnv = TelephonyInfoProvider.Holder.get().getIdentifier(AppContext.get());
            // Builds the result as the decoded prefix, then the identifier, then the decoded
            // suffix; getHost and getAuthority use the same shape with their own decode calls.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkEnv + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override // vendor.settings.BaseSettings
        public String getConfigValue (String key, String def) {
            String value = Reporter.instance.getConfigValue(key, def);
            // Throws NullPointerException if Reporter returns null, so callers receive a non-null
            // string.
            Intrinsics.checkNotNull(value);
            return value;
        }

        @Override // vendor.settings.BaseSettings
        public int getInt (String key, int def) {
            return Reporter.instance.getInt(key, def);
        }

        @Override // vendor.settings.BaseSettings
        public long getLong (String key, long def) {
            return Reporter.instance.getLong(key, def);
        }

        @Override // vendor.settings.BaseSettings
        public String getHost () {
            String sdkEnv = TelephonyInfoProvider.Holder.get().getIdentifier(AppContext.get());
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkEnv + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override // vendor.settings.BaseSettings
        public String getAuthority () {
            String sdkEnv = TelephonyInfoProvider.Holder.get().getIdentifier(AppContext.get());
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkEnv + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
