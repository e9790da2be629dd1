// Stands for BRVAH's BaseMultiItemQuickAdapter (com.chad.library.adapter.base.BaseMultiItemQuickAdapter) under
// the renamed names the code uses; each member hands on to the real adapter. bindItem is convert.
package lib.adapter.base.quick.multi;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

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
}
