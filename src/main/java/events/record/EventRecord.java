package events.record;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// One event to report: named values put through its Builder (app.config.remote.RemoteConfig reports its status so).
public final class EventRecord {
    private final Map<String, Object> values;

    private EventRecord(Map<String, Object> values) {
        this.values = values;
    }

    // The values as a JSON object, the form the report is sent in.
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
        return json;
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder putLong(String key, long value) {
            values.put(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(new LinkedHashMap<>(values));
        }
    }
}
