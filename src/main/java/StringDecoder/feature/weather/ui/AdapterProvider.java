/*
 * Supplies a fresh DayAdapter each time it is invoked; the shared INSTANCE is handed to a lazy
 * delegate, so each fragment builds its adapter once.
 */
package StringDecoder.feature.weather.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterProvider extends Lambda<DayAdapter> implements Function0<DayAdapter> {
    public static final AdapterProvider INSTANCE = new AdapterProvider();

    public AdapterProvider() {
        super(0);
    }

    @Override
    public final DayAdapter invoke() {
        return new DayAdapter();
    }
}
