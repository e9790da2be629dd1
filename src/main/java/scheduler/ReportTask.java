package scheduler;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.analytics.core.events.EventBuilder;
import platform.tasks.core.base.Task;
import sdk.stats.core.util.SettingsStore;

// The report task: hands what the scheduler cached (CacheStore) to the app's event reporting, one event per event
// name with its count and one per saved error, then drops what it sent. Enabled while the stats reporting is on.
public class ReportTask extends Task {

    public ReportTask(Context context) {
        super(context);
    }

    @Override
    public boolean isEnabled() {
        return SettingsStore.isEnabled();
    }

    @Override
    public void onProcess(Payload payload) {
        HashMap<String, Integer> counts = CacheStore.getCounts();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            EventBuilder event = new EventBuilder().setName(entry.getKey());
            event.count = entry.getValue();
            event.build().send();
        }
        CacheStore.removeCounts(counts);

        TreeMap<String, String> errors = CacheStore.getErrors();
        for (String error : errors.values()) {
            new EventBuilder().setError(error).build().send();
        }
        CacheStore.removeErrors(errors.keySet());
        finish();
    }
}
