// Stands for kotlin.jvm.internal.Lambda (renamed): base class of compiled lambdas, given their arity.
package eitt.eWthra.Wrirr;

public abstract class ttt_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public ttt_2(int arity) {
        super(arity);
    }
}
