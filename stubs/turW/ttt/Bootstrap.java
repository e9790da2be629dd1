// Stand-in for the vendor settings SDK's bootstrap (turW.ttt.Bootstrap; no registry serves the SDK): register keeps
// the app's settings (a vendor.settings.BaseSettings subclass, built from its class) for the application; nothing is
// fetched or sent.
package turW.ttt;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import vendor.settings.BaseSettings;

public final class Bootstrap {
    private static final ConcurrentHashMap<String, BaseSettings> SETTINGS = new ConcurrentHashMap<>();

    private Bootstrap() {
    }

    public static void register(Context context, Class<? extends BaseSettings> settingsClass) {
        try {
            SETTINGS.put(context.getPackageName(), settingsClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(settingsClass.getName(), e);
        }
    }

    public static BaseSettings getSettings(Context context) {
        return SETTINGS.get(context.getPackageName());
    }
}
