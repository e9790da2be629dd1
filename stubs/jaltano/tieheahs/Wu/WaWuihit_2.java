// Stands for Gson (com.google.gson.Gson) under the renamed name the code uses; hands every call on to the real Gson.
package jaltano.tieheahs.Wu;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class WaWuihit_2 {
    private final Gson gson = new Gson();

    // fromJson(String, Class)
    public <T> T jaltano(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    // fromJson(String, Type)
    public <T> T eheae(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    // toJson(Object)
    public String turW(Object src) {
        return gson.toJson(src);
    }
}
