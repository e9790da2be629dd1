// Stands for BRVAH's BaseQuickAdapter (com.chad.library.adapter.base.BaseQuickAdapter) under the renamed
// name the code uses; hands on to the real adapter (getItems() is getData()).
package lib.adapter.base.core.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class ItemAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public ItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public List<T> getItems() {
        return getData();
    }
}
