package scheduler;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lib.common.runtime.AppRuntime;

// What the scheduler keeps until the report task (ReportTask) sends it: counts per event name (added and taken off
// through the handler's messages 2 and 3) and saved error texts, each in its own preference file of the app.
public final class CacheStore {
    private static final String COUNTS = "task_counts";
    private static final String ERRORS = "task_errors";

    private static SharedPreferences prefs(String name) {
        return AppRuntime.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized void clear() {
        prefs(COUNTS).edit().clear().apply();
        prefs(ERRORS).edit().clear().apply();
    }

    public static synchronized int count() {
        return prefs(COUNTS).getAll().size() + prefs(ERRORS).getAll().size();
    }

    // Drops the older half of the saved errors; the counts stay, they are still owed to the report.
    public static synchronized void trim() {
        List<String> keys = new ArrayList<>(prefs(ERRORS).getAll().keySet());
        Collections.sort(keys);
        SharedPreferences.Editor editor = prefs(ERRORS).edit();
        for (String key : keys.subList(0, keys.size() / 2)) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static synchronized void putCounts(Map<String, Integer> counts) {
        SharedPreferences prefs = prefs(COUNTS);
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            editor.putInt(entry.getKey(), prefs.getInt(entry.getKey(), 0) + entry.getValue());
        }
        editor.apply();
    }

    public static synchronized void removeCounts(Map<String, Integer> counts) {
        SharedPreferences prefs = prefs(COUNTS);
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            int left = prefs.getInt(entry.getKey(), 0) - entry.getValue();
            if (left > 0) {
                editor.putInt(entry.getKey(), left);
            } else {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }

    public static synchronized HashMap<String, Integer> getCounts() {
        HashMap<String, Integer> counts = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs(COUNTS).getAll().entrySet()) {
            if (entry.getValue() instanceof Integer) {
                counts.put(entry.getKey(), (Integer) entry.getValue());
            }
        }
        return counts;
    }

    // Kept under the time they were saved, so that the oldest sort first.
    public static synchronized void saveError(String message) {
        SharedPreferences prefs = prefs(ERRORS);
        String key = System.currentTimeMillis() + "-" + prefs.getAll().size();
        prefs.edit().putString(key, message).apply();
    }

    public static synchronized TreeMap<String, String> getErrors() {
        TreeMap<String, String> errors = new TreeMap<>();
        for (Map.Entry<String, ?> entry : prefs(ERRORS).getAll().entrySet()) {
            errors.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return errors;
    }

    public static synchronized void removeErrors(Collection<String> keys) {
        SharedPreferences.Editor editor = prefs(ERRORS).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
