package app.core.main.ui.detail;

import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.etttW;

import calratra.aWtuhi.riu;
import calratra.aWtuhi.rteahuet;

public final class ViewModelStoreProvider extends ttt_2<rteahuet> implements etttW<rteahuet> {
    public final etttW storeProducer;

    public ViewModelStoreProvider(etttW storeProducer) {
        super(0);
        this.storeProducer = storeProducer;
    }

    @Override
    public final rteahuet invoke() {
        riu viewModelStoreOwner = (riu) this.storeProducer.invoke();
        rteahuet viewModelStore = viewModelStoreOwner.getViewModelStore();
        return viewModelStore;
    }
}
