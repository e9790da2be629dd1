// Stands for kotlin.jvm.internal.DefaultConstructorMarker (renamed): the unused last argument of synthetic constructors.
package eitt.eWthra.Wrirr;

public final class teWi_2 {
    private teWi_2() {
    }
}
