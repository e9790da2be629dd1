// Stands for kotlin.jvm.functions.Function1 (renamed to runtime.internal.functions.Callback).
package runtime.internal.functions;

public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
