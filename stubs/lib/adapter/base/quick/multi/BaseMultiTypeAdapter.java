// Stands for BRVAH's BaseMultiItemQuickAdapter (com.chad.library.adapter.base.BaseMultiItemQuickAdapter) under
// the renamed names the code uses; each member hands on to the real adapter. bindItem is convert,
// eWeeeWae() is getUpFetchModule(); the short names the Kotlin callers use are noted at each member.
package lib.adapter.base.quick.multi;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

import jaltano.WaWuihit.etttW.etttW.etttW.eee.Wu_2;

public abstract class BaseMultiTypeAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, VH> {

    public BaseMultiTypeAdapter(List<T> data) {
        super(data);
    }

    // the (data, default-argument mask, marker) form the callers use: a null list starts empty
    public BaseMultiTypeAdapter(List<T> data, int mask, Object marker) {
        super(data);
    }

    public abstract void bindItem(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) {
        bindItem(holder, item);
    }

    public List<T> getItems() {
        return getData();
    }

    public T getItemAt(int position) {
        return getItem(position);
    }

    public void notifyItemUpdated(int position) {
        notifyItemChanged(position);
    }

    public void removeItemAt(int position) {
        removeAt(position);
    }

    public int getHeaderCount() {
        return getHeaderLayoutCount();
    }

    // getData()
    public List<T> riu() {
        return getData();
    }

    // getItem(int)
    public T etWs(int position) {
        return getItem(position);
    }

    // setList(Collection)
    public void uetireahs(Collection<? extends T> list) {
        setList(list);
    }

    // notifyItemChanged(int)
    public void ttt(int position) {
        notifyItemChanged(position);
    }

    // getItemCount()
    public int teWi() {
        return getItemCount();
    }

    // getHeaderLayoutCount()
    public int eeruWrs() {
        return getHeaderLayoutCount();
    }

    public Wu_2 eWeeeWae() {
        return new Wu_2(getUpFetchModule());
    }
}
