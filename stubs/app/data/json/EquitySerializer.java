// Stands for Gson (com.google.gson.Gson) under the renamed name the equity code uses: toJson / fromJson, with each
// field's JSON name taken from its @JsonField (app.serial.json.annotations.JsonField, Gson's @SerializedName).
package app.data.json;

import app.serial.json.annotations.JsonField;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class EquitySerializer {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                JsonField name = field.getAnnotation(JsonField.class);
                return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
            })
            .create();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
