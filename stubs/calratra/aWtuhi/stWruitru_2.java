// Stands for androidx.lifecycle.MutableLiveData (renamed): ttt = setValue, tieheahs = postValue, teWi = observe.
package calratra.aWtuhi;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class stWruitru_2<T> extends MutableLiveData<T> {
    public stWruitru_2() {
        super();
    }

    public stWruitru_2(T value) {
        super(value);
    }

    public void ttt(T value) {
        setValue(value);
    }

    public void tieheahs(T value) {
        postValue(value);
    }

    public void teWi(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
