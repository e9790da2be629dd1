// Stands for Gson's @SerializedName (com.google.gson.annotations.SerializedName) under the renamed name the equity
// models use: the JSON name of a field. A serializer reads it at run time.
package app.serial.json.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonField {
    String value();
}
