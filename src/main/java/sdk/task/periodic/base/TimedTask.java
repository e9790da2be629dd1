package sdk.task.periodic.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import common.TaskData;
import app.sdk.device.util.PrefsHelper;

@SuppressLint("LongLogTag")
public abstract class TimedTask {
    public final Context context;
    public String cachedKey;
    public boolean processed;

    public TimedTask(Context appContext) {
        context = appContext;
    }

    public abstract boolean isEnabled();

    public abstract void onProcess(Payload payload);

    public abstract String getStorageKey();

    public abstract long getRetentionMillis();

    public final Context getContext() {
        return context;
    }

    public String getCachedKey() {
        return cachedKey;
    }

    public final void process(Payload payload) {
        processed = true;
        onProcess(payload);
    }

    public void resetTimestamp() {
        PrefsHelper.putLong(context, getStorageKey(), 0L);
    }

    public final void recordTimestamp() {
        final String key = getStorageKey();
        if (TextUtils.isEmpty(key)) return;
        PrefsHelper.putLong(context, key, System.currentTimeMillis());
    }

    // Due when the stored time lies in the future or the retention period has elapsed.
    public final boolean shouldReport() {
        if (processed) return false;
        final String key = getStorageKey();
        if (TextUtils.isEmpty(key)) return false;
        final long retentionMillis = getRetentionMillis();
        if (retentionMillis < 0) return false;

        final long previous = PrefsHelper.getLong(context, key, 0L);
        final long now = System.currentTimeMillis();
        if (now < previous) return true;
        return (now - previous) > retentionMillis;
    }

    public static final class Payload {
        public final TaskData data;

        public Payload(TaskData data) {
            this.data = data;
        }
    }
}
