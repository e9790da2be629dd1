// Stands for kotlin.jvm.internal.DefaultConstructorMarker (renamed to runtime.jvm.internal.DefaultMarker).
package runtime.jvm.internal;

public final class DefaultMarker {
    private DefaultMarker() {
    }
}
