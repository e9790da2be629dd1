// Stands for kotlin.jvm.internal.Lambda (renamed to runtime.jvm.internal.Lambda).
package runtime.jvm.internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
