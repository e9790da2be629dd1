package store.value;

// Holds one value that code elsewhere sets and reads (e.g. app.core.common.net.api.BuildTagCheck, set when the
// server answers that the build tag is refused).
public class ValueHolder<T> {
    private volatile T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
