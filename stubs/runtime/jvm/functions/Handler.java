// Stands for kotlin.jvm.functions.Function0 (renamed to runtime.jvm.functions.Handler): a callback of no arguments.
package runtime.jvm.functions;

public interface Handler<R> extends kotlin.jvm.functions.Function0<R> {
}
