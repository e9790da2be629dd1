/*
 * Kotlin no-argument function that calls the wrapped producer on each invoke, casts the result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore; a producer returning anything else
 * fails with ClassCastException.
 */
package app.core.main.ui.detail;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 storeProducer;

    public ViewModelStoreProvider(Function0 storeProducer) {
        super(0);
        this.storeProducer = storeProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.storeProducer.invoke();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        return viewModelStore;
    }
}
