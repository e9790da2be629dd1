// Stands for kotlin.jvm.functions.Function2 (renamed).
package eitt.eWthra.Wu;

public interface iasiustah_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
