// Stands for kotlin.properties.ReadWriteProperty (renamed): aiiete is getValue, etttW is setValue.
package eitt.uttrhetW;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public interface Wu_2<T, V> extends ReadWriteProperty<T, V> {
    default V aiiete(T thisRef, KProperty<?> property) {
        return getValue(thisRef, property);
    }

    default void etttW(T thisRef, KProperty<?> property, V value) {
        setValue(thisRef, property, value);
    }
}
