/*
 * A zero-argument Kotlin function that returns the held activity's ViewModelStore on each call.
 * ForecastActivity pairs it with FactoryProvider when it builds its ViewModelLazy.
 */
package defPackage;

import app.module.core.support.StringDecoder;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's ViewModelStore to the lazily created view model.
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        // If the activity returns no store, this throws a NullPointerException carrying the
        // decoded expression text, rather than passing null on to the lazy holder.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewModelStore;
    }
}
