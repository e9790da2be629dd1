// Stands for androidx.lifecycle.ViewModelLazy (renamed): hands on to the real one.
package calratra.aWtuhi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import eitt.teWi_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class su<VM extends ViewModel> implements teWi_2<VM> {
    private final ViewModelLazy<VM> lazy;

    public su(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
