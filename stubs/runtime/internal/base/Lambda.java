// Stands for kotlin.jvm.internal.Lambda (renamed to runtime.internal.base.Lambda).
package runtime.internal.base;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
