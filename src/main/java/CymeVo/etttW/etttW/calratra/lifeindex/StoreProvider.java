/*
 * LifeIndexFragment's lazy view model calls this to find its store. On each call it invokes the
 * producer, casts the result to ViewModelStoreOwner and returns that owner's store after a Kotlin
 * not-null check.
 */
package CymeVo.etttW.etttW.calratra.lifeindex;

import app.module.core.support.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the view model store of the owner returned by the wrapped producer.
 */
public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	public final Function0 ownerProducer;
	public StoreProvider(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
		
	}
	@Override
	public final ViewModelStore invoke() {
		// The cast fails with ClassCastException if the producer returns anything other than a
		// ViewModelStoreOwner.
		ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
		// Throws with the decoded message if the owner's store is null.
		Intrinsics.checkNotNullExpressionValue(store, StringDecoder.decode(new byte[]{},
				new byte[]{}));
		return store;
	}
}
