// Stands for kotlin.jvm.functions.Function1 (renamed).
package eitt.eWthra.Wu;

public interface Wet_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
