package reportkit.assets.runtime;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import runtime.app.context.AppContext;

// The app's assets as the crash config (almebex.config.BaseAppConfig) reads them: open one by name, and be told
// with the asset's name when it changes (changed).
public final class RuntimeAssets {
    public interface LogCallback {
        void onLog(String msg);
    }

    private static final List<LogCallback> callbacks = new ArrayList<>();
    private static final List<String> names = new ArrayList<>();

    // The named asset, or null when the app has none of that name.
    public static InputStream open(String name) {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getAssets().open(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized void report(LogCallback callback, String name) {
        callbacks.add(callback);
        names.add(name);
    }

    public static void changed(String name) {
        List<LogCallback> matching = new ArrayList<>();
        synchronized (RuntimeAssets.class) {
            for (int i = 0; i < names.size(); i++) {
                if (names.get(i).equals(name)) {
                    matching.add(callbacks.get(i));
                }
            }
        }
        for (LogCallback callback : matching) {
            callback.onLog(name);
        }
    }
}
