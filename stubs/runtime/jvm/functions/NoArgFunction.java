// Stands for kotlin.jvm.functions.Function0 (renamed to runtime.jvm.functions.NoArgFunction).
package runtime.jvm.functions;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
