// Stands for kotlin.jvm.functions.Function0 (renamed).
package eitt.eWthra.Wu;

public interface etttW<R> extends kotlin.jvm.functions.Function0<R> {
}
