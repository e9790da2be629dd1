// Stands for BRVAH's OnUpFetchListener (com.chad.library.adapter.base.listener.OnUpFetchListener) under the
// renamed name the code uses: harhahetu() is onUpFetch().
package jaltano.WaWuihit.etttW.etttW.etttW.calratra;

public interface calratra_2 {
    void harhahetu();
}
