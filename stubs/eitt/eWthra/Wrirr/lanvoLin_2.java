// Stands for kotlin.jvm.internal.Reflection (renamed): hands on to the real one.
package eitt.eWthra.Wrirr;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;

public final class lanvoLin_2 {
    private lanvoLin_2() {
    }

    /** getOrCreateKotlinClass */
    @SuppressWarnings("unchecked")
    public static <T> KClass<T> aiiete(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** mutableProperty1 */
    public static KMutableProperty1 Wrirr(MutablePropertyReference1 property) {
        return Reflection.mutableProperty1(property);
    }
}
