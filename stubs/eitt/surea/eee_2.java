// Stands for kotlin.reflect.KProperty (renamed).
package eitt.surea;

public interface eee_2<V> extends kotlin.reflect.KProperty<V> {
}
