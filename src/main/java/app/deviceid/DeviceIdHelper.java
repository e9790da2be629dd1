/*
 * Wraps the Main device-id SDK behind static flags. init marks the helper initialized and loads
 * the SDK classes on the main thread. initAsync then loads the native library and calls Main.init
 * on a new thread, sets ready, and when both strings are non-null applies store config and data
 * and runs a query that keeps a non-empty id in deviceId. The other calls do nothing, or return
 * null or -1, until the flags they check are set: getDeviceId, getQueryId and setData need
 * enabled, initialized and ready, setStoreConfig needs enabled and initialized, and sendEvent
 * needs enabled, ready and pkgListSet.
 */
package app.deviceid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.nativelib.core.loader.NativeLoader;

public class DeviceIdHelper {
    /**
     * Holds the last id stored from a query callback or fetched by getDeviceId; when it is null or
     * empty, getDeviceId asks Main again.
     */
    public static String deviceId;
    /**
     * Set only after Main.init returns without throwing on the background thread.
     */
    public static AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Set by init before any loading starts, so a failed load still blocks later init calls.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Set once the store and pkglist config are applied; sendEvent returns null until then.
     */
    public static AtomicBoolean pkgListSet = new AtomicBoolean(false);
    /**
     * The master switch, checked first by init and by each query, data and config call.
     */
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    public static void initAsync(final Context ctx, final String configuration, final String str) {
        new Thread("") {
            @Override
            public void run() {
                // The native library loads outside the try, so a failure here ends the thread
                // uncaught; failures from Main.init onward are swallowed, and if Main.init itself
                // fails, ready stays false.
                NativeLoader.loadLibrary(ctx, "");
                try {
                    Main.init(ctx, "");
                    DeviceIdHelper.getReady().set(true);
                    String configValue = configuration;
                    if (configValue != null) {
                        String storeValue = str;
                        if (storeValue != null) {
                            DeviceIdHelper.setStoreConfig(ctx, storeValue);
                            // setData runs after ready is set, so its guard passes here.
                            DeviceIdHelper.setData("", configuration);
                            DeviceIdHelper.getQueryId(ctx, str, null, 1, new QueryListener() {
                                @Override
                                public void handler(String id) {
                                    // Empty ids are dropped, which keeps any id stored earlier.
                                    if (TextUtils.isEmpty(id)) {
                                        return;
                                    }
                                    DeviceIdHelper.storeDeviceId(id);
                                }
                            });
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }.start();
    }

    public static AtomicBoolean getReady() {
        return ready;
    }

    public static void prepare() {
        ensureLoaded();
    }

    public static void setStoreConfig(Context context, String str) {
        // Without a prior init call this returns early, pkgListSet stays false and sendEvent keeps
        // returning null.
        if (!enabled.get() || !initialized.get()) {
            return;
        }
        Main.setConfig("store", str);
        Main.setConfig("pkglist", "1");
        pkgListSet.set(true);
    }

    public static Map sendEvent(Context ctx, String configuration, String str, String eventData, QueryListener queryListener) {
        if (!enabled.get() || !ready.get() || !pkgListSet.get()) {
            return null;
        }
        return Main.onEvent(ctx, configuration, eventData, 1, queryListener);
    }

    public static int setData(String configuration, String str) {
        if (!enabled.get()) {
            return -1;
        }
        if (!initialized.get()) {
            return -1;
        }
        if (!ready.get()) {
            return -1;
        }
        return Main.setData(configuration, str);
    }

    public static String storeDeviceId(String str) {
        deviceId = str;
        return str;
    }

    public static Map getQueryId(Context ctx, String str, String extra, int i, QueryListener queryListener) {
        if (!enabled.get()) {
            return null;
        }
        if (!initialized.get()) {
            return null;
        }
        if (!ready.get()) {
            return null;
        }
        return Main.getQueryID(ctx, str, extra, i, queryListener);
    }

    public static void init(final Context ctx, final String configuration, final String str) {
        if (!enabled.get()) {
            return;
        }
        // getAndSet lets only the first call go on, even when several threads call at once.
        if (initialized.getAndSet(true)) {
            return;
        }
        // Off the main thread the work is posted to the front of the main queue, because
        // ensureLoaded throws on a thread without a Looper; on the main thread it runs directly.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    DeviceIdHelper.prepare();
                    DeviceIdHelper.start(ctx, configuration, str);
                }
            });
            return;
        }
        ensureLoaded();
        initAsync(ctx, configuration, str);
    }

    public static void start(Context ctx, String configuration, String str) {
        initAsync(ctx, configuration, str);
    }

    // Loads the SDK classes; must be called on a thread that has a Looper.
    public static void ensureLoaded() {
        if (Looper.myLooper() == null) {
            // ensureLoaded does not catch this exception, so prepare called from a thread without
            // a Looper throws to its caller.
            throw new RuntimeException();
        }
        try {
            // Failed class lookups are ignored and do not stop the caller.
            Class.forName("cn.shuzilm.core.Main");
            Class.forName("cn.shuzilm.core.DUHelper");
        } catch (Throwable ignored) {
        }
    }

    public static String getDeviceId(Context ctx, String configuration, String str) {
        if (!enabled.get()) {
            return null;
        }
        if (!initialized.get()) {
            return null;
        }
        if (!ready.get()) {
            return null;
        }
        if (TextUtils.isEmpty(deviceId)) {
            // The cache is filled only when empty; a null or empty result means the next call asks
            // Main again.
            deviceId = Main.getQueryID(ctx, configuration, str);
        }
        return deviceId;
    }
}
