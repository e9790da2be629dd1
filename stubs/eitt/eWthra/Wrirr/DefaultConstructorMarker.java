// Stands for kotlin.jvm.internal.DefaultConstructorMarker under the renamed package eitt.eWthra.Wrirr.
package eitt.eWthra.Wrirr;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
