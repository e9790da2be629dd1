// Stands for kotlin.Lazy (renamed): a value made on first getValue().
package eitt;

public interface teWi_2<T> extends kotlin.Lazy<T> {
}
