/*
 * Returns the same fragment captured at construction on every call; WeatherFragment wraps itself
 * in one so ViewModelStoreProvider resolves the fragment's own store.
 */
package StringDecoder.feature.weather.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
