// Stands for kotlin.jvm.functions.Function1 (renamed to runtime.jvm.functions.Callback).
package runtime.jvm.functions;

public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
