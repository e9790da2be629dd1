// Stands for BRVAH's BaseQuickAdapter (com.chad.library.adapter.base.BaseQuickAdapter) under the renamed
// package the code uses; hands on to the real adapter. The four-argument constructor is the form the callers use
// (layout, data, default-argument mask, marker): a null data list starts empty, as in the real one.
package jaltano.WaWuihit.etttW.etttW.etttW;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder>
        extends com.chad.library.adapter.base.BaseQuickAdapter<T, VH> {

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data, int mask, Object marker) {
        super(layoutResId, data);
    }

    // notifyDataSetChanged()
    public final void Wet() {
        notifyDataSetChanged();
    }

    // setList(Collection)
    public void submitList(List<? extends T> list) {
        setList(list);
    }
}
