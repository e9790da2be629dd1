/*
 * Keeps one identifier in a static field and keeps the stored copy of it up to date. getCachedId
 * returns the field at once, and when it is empty it starts resolveId on a background thread.
 * resolveId reads the id from AppPrefs, falls back to DeviceIdHelper, and writes the result
 * through setCachedId. persistIds and updateStoredIds write ids through PrefsManager, and
 * updateStoredIds also reports each change of the stored id.
 */
package sdk.core.identity.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.Callable;

import bolts.Task;

import app.deviceid.DeviceIdHelper;
import runtime.app.context.AppContext;
import host.base.env.AppEnv;
import app.core.sdk.prefs.PrefsManager;
import app.sdk.core.util.AppPrefs;
import sdk.analytics.core.tracking.EventReporter;
import app.module.core.support.StringDecoder;

public class IdCache {
    /**
     * Starts empty and is written only by setCachedId, which includes the background task started
     * by getCachedId.
     */
    public static String cachedId = "";

    public static void persistIds(String primaryId, String fallbackId, boolean persistPrimary) {
        // An empty primary id is never stored; otherwise it is forced when nothing is stored yet
        if (TextUtils.isEmpty(primaryId)) {
            persistPrimary = false;
        } else if (!PrefsManager.isAltStored()) {
            persistPrimary = true;
        }
        if (persistPrimary) {
            PrefsManager.putNonEmpty(primaryId);
        }
        // This check does not depend on the primary decision above, so one call can write both
        // ids.
        if (!TextUtils.isEmpty(fallbackId) && PrefsManager.shouldPersistAlt()) {
            PrefsManager.putIfNotEmpty(fallbackId);
        }
    }

    /**
     * An empty newId returns before anything is reported or stored.
     */
    public static void updateStoredIds(Context context, String newId, String eventLabel) {
        if (TextUtils.isEmpty(newId)) {
            return;
        }

        String storedId = PrefsManager.getStoredId();
        String channelName = AppEnv.getChannelId();
        boolean shouldUpdate = false;

        // Both branches update only when newId differs from the stored id. For example, stored "a"
        // and new "b" report the channel, "a" and "b", and then store "b".
        if (channelName.equals(storedId)) {
            if (!newId.equals(storedId)) {
                String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                String middle = StringDecoder.decode(new byte[]{}, new byte[]{});
                EventReporter.sendFiveStringEvent(prefix, middle, channelName, storedId, newId);
                shouldUpdate = true;
            }
        } else if (!storedId.equals(newId)) {
            String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String middle = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.sendFiveStringEvent(prefix, middle, channelName, storedId, newId);
            shouldUpdate = true;
        }

        if (shouldUpdate) {
            PrefsManager.putSafe(newId);
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    eventLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + newId);
        }
    }

    /**
     * Returns its argument so callers such as resolveId can assign and return in one step.
     */
    public static String setCachedId(String id) {
        cachedId = id;
        return id;
    }

    public static String resolveId(Context context) {
        String resolved = AppPrefs.readStoredId(context);

        // An empty AppPrefs value falls back to DeviceIdHelper, which gets the PrefsManager stored
        // id. Whatever comes back is cached, even an empty value.
        if (TextUtils.isEmpty(resolved)) {
            resolved = DeviceIdHelper.getDeviceId(
                    context,
                    PrefsManager.getStoredId(),
                    null
            );
        }

        return setCachedId(resolved);
    }

    public static String getCachedId() {
        if (TextUtils.isEmpty(cachedId)) {
            // Resolve the id in the background; this call returns the current value
            Callable<Object> task = new Callable<Object>() {
                @Override
                public Object call() {
                    Context ctx = AppContext.getAppContext();
                    String id = resolveId(ctx);
                    setCachedId(id);
                    return null;
                }
            };
            // Nothing waits for the task here, so the id is filled in later.
            Task.call(task, Task.BACKGROUND_EXECUTOR);
        }
        // While the task is still running, this returns the empty value.
        return cachedId;
    }
}
