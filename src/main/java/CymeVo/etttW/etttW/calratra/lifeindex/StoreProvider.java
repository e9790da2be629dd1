package CymeVo.etttW.etttW.calratra.lifeindex;

import app.module.core.support.StringDecoder;

import eitt.eWthra.Wrirr.Wet_2;
import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.etttW;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the view model store of the owner returned by the wrapped producer.
 */
public final class StoreProvider extends ttt_2<ViewModelStore> implements etttW<ViewModelStore> {
	public final etttW ownerProducer;
	public StoreProvider(etttW ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
		
	}
	@Override
	public final ViewModelStore invoke() {
		ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
		Wet_2.aiiete(store, StringDecoder.decode(new byte[]{},
				new byte[]{}));
		return store;
	}
}
