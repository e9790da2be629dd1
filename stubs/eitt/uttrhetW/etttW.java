// Stands for kotlin.properties.Delegates (renamed): etttW is Delegates.INSTANCE, etttW() is notNull().
package eitt.uttrhetW;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class etttW {
    public static final etttW etttW = new etttW();

    private etttW() {
    }

    /** notNull() */
    public final <T> Wu_2<Object, T> etttW() {
        final ReadWriteProperty<Object, T> delegate = Delegates.INSTANCE.notNull();
        return new Wu_2<Object, T>() {
            @Override
            public T getValue(Object thisRef, KProperty<?> property) {
                return delegate.getValue(thisRef, property);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, T value) {
                delegate.setValue(thisRef, property, value);
            }
        };
    }
}
