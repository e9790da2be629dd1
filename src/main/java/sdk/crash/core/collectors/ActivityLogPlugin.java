/*
 * Records Android activity lifecycle events in a fixed-size ring buffer and copies them into crash
 * reports. The constructor registers the instance for lifecycle callbacks, and every callback
 * except save-instance-state calls addLogEntry with the activity's simple class name.
 * onActivityCreated also keeps a weak reference to the newest activity, which finishActivity can
 * close and onActivityDestroyed clears. writeCrash hands off to writeLog, which reads the buffer
 * under the same lock the writers use. The buffer, its index and the tracked activity are static,
 * so every instance shares them.
 */
package sdk.crash.core.collectors;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.module.core.support.StringDecoder;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.CrashReport;

public class ActivityLogPlugin extends CrashPlugin implements Application.ActivityLifecycleCallbacks {

    public static final String logKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Guards logEntries and logIndex for both addLogEntry and writeLog, so a dump never sees a
     * half-advanced index.
     */
    public static final Object lock = new Object();
    /**
     * logEntries is sized from this value once, at class initialisation, and both wrap checks
     * compare against it.
     */
    public static int maxLogEntries = 50;
    public static String[] logEntries = new String[maxLogEntries];
    /**
     * Next slot to write. After the last slot is filled it equals maxLogEntries, and the next add
     * wraps it to 0.
     */
    public static int logIndex = 0;
    /**
     * Held weakly so the log does not keep an activity alive. It is replaced on each create, and
     * cleared on destroy of that same activity or by finishActivity.
     */
    public static WeakReference<Activity> currentActivity;
    public Application application;

    public ActivityLogPlugin(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The entry joins the name and the event with a decoded string, and is built before taking the
     * lock to keep the locked section short. Example with capacity 50: when logIndex is 50, the
     * entry goes to slot 0 and logIndex becomes 1.
     */
    public static void addLogEntry(String name, String event) {
        String entry = new StringBuilder().append(name).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(event).toString();
        synchronized (lock) {
            // Ring buffer: wrap around and overwrite the oldest entry once full
            if (logIndex >= maxLogEntries) {
                logIndex = 0;
            }
            logEntries[logIndex] = entry;
            logIndex++;
        }
    }

    /**
     * Numbering example with capacity 50 after 53 adds, so logIndex is 3: slots 3..49 get numbers
     * 0..46, then slots 0..2 get 47..49. Null slots, present before the buffer first fills, are
     * skipped without using a number.
     */
    public final void writeLog(CrashReport report) {
        synchronized (lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int count = 0;
            int index;
            try {
                // Oldest entries first: from the write position to the end, then from the start
                index = logIndex;
                count = 0;
                while (index < maxLogEntries) {
                    if (logEntries[index] != null) {
                        stringBuilder.append(count);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(logEntries[index]);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        count++;
                    }
                    index++;
                }
                for (index = 0; index < logIndex; index++) {
                    if (logEntries[index] != null) {
                        stringBuilder.append(count);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(logEntries[index]);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        count++;
                    }
                }
            } catch (Throwable ignored) {
            }
            // Any failure while building the text is swallowed, and whatever was appended is still
            // stored under logKey.
            CrashReport.Fields fields = report.getFields();
            String key = logKey;
            fields.put(key, stringBuilder.toString());
        }
    }

    @Override
    public void finishActivity() {
        if (currentActivity != null) {
            Activity activity = currentActivity.get();
            if (activity != null) {
                activity.finish();
                currentActivity = null;
            }
        }
    }

    @Override
    public void writeCrash(CrashReport report, Thread thread, Throwable e) {
        writeLog(report);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Each create replaces the tracked activity, so finishActivity closes the most recently
        // created one.
        addLogEntry(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        addLogEntry(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Compared by identity so that destroying an older activity does not drop tracking of a
        // newer one.
        if (currentActivity != null && activity == currentActivity.get()) {
            currentActivity.clear();
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        addLogEntry(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        addLogEntry(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        addLogEntry(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        addLogEntry(activity.getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
