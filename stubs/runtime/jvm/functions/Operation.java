// Stands for kotlin.jvm.functions.Function4 (renamed to runtime.jvm.functions.Operation).
package runtime.jvm.functions;

public interface Operation<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
