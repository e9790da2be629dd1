/*
 * A zero-argument Kotlin function object that, when invoked, fetches the wrapped activity's
 * default view model factory and returns it after a non-null check.
 */
package defPackage;

import app.module.core.support.StringDecoder;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory to the lazily created view model.
public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws if the activity returns null, so callers never receive a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return factory;
    }
}
