// Stands for BRVAH's BaseQuickAdapter (com.chad.library.adapter.base.BaseQuickAdapter) under the renamed
// name the code uses; hands on to the real adapter.
package lib.adapter.core.base.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
