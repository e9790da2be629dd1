// Stands for kotlin.jvm.internal.DefaultConstructorMarker (renamed to runtime.jvm.internal.ConstructorMarker).
package runtime.jvm.internal;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
