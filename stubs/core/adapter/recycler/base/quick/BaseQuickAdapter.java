// Stands for BRVAH's BaseQuickAdapter (com.chad.library.adapter.base.BaseQuickAdapter) under the renamed
// package the code uses; hands on to the real adapter.
package core.adapter.recycler.base.quick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder>
        extends com.chad.library.adapter.base.BaseQuickAdapter<T, VH> {

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
