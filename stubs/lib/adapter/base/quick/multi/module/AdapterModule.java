// Stands for BRVAH's UpFetchModule (com.chad.library.adapter.base.module.UpFetchModule) under the renamed
// name the code uses: an adapter that implements it gets an up-fetch module.
package lib.adapter.base.quick.multi.module;

import com.chad.library.adapter.base.module.UpFetchModule;

public interface AdapterModule extends UpFetchModule {
}
