// Stands for BRVAH's BaseUpFetchModule (com.chad.library.adapter.base.module.BaseUpFetchModule) under the
// renamed name the code uses; hands every call on to the real module of the adapter.
package jaltano.WaWuihit.etttW.etttW.etttW.eee;

import com.chad.library.adapter.base.module.BaseUpFetchModule;

import jaltano.WaWuihit.etttW.etttW.etttW.calratra.calratra_2;

public final class Wu_2 {
    private final BaseUpFetchModule module;

    public Wu_2(BaseUpFetchModule module) {
        this.module = module;
    }

    // setUpFetchEnable(boolean)
    public void Wu(boolean enable) {
        module.setUpFetchEnable(enable);
    }

    // setUpFetching(boolean)
    public void Wrirr(boolean fetching) {
        module.setUpFetching(fetching);
    }

    // setOnUpFetchListener(OnUpFetchListener)
    public void aiiete(calratra_2 listener) {
        module.setOnUpFetchListener(listener == null ? null : listener::harhahetu);
    }
}
