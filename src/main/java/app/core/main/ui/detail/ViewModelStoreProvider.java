package app.core.main.ui.detail;

import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.etttW;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends ttt_2<ViewModelStore> implements etttW<ViewModelStore> {
    public final etttW storeProducer;

    public ViewModelStoreProvider(etttW storeProducer) {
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
