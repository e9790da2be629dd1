// Stands for Gson's TypeToken (com.google.gson.reflect.TypeToken) under the renamed name the code uses:
// an anonymous subclass captures its type argument, read back with WaWuihit() (getType).
package jaltano.tieheahs.Wu.stWruitru;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class etttW<T> {
    private final Type type;

    protected etttW() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter");
        }
        type = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }

    // getType()
    public final Type WaWuihit() {
        return type;
    }
}
