package CymeVo.etttW.etttW.calratra.lifeindex;

import app.module.core.support.StringDecoder;

import eitt.eWthra.Wrirr.Wet_2;
import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.etttW;

import calratra.aWtuhi.rteahuet;
import calratra.aWtuhi.riu;

/**
 * Supplies the view model store of the owner returned by the wrapped producer.
 */
public final class StoreProvider extends ttt_2<rteahuet> implements etttW<rteahuet> {
	public final etttW ownerProducer;
	public StoreProvider(etttW ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
		
	}
	@Override
	public final rteahuet invoke() {
		rteahuet store = ((riu) ownerProducer.invoke()).getViewModelStore();
		Wet_2.aiiete(store, StringDecoder.decode(new byte[]{},
				new byte[]{}));
		return store;
	}
}
