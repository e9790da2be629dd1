/*
 * Binds GoodsState.MenuEntry items into icon-and-text rows. Each entry holds two functions that
 * take a Context: one returns a drawable resource id and the other returns text. Both are invoked
 * at bind time with the context of the view being filled.
 */
package app.main.common.vip.ui;

import base.module.vip.impl.LayoutIds;
import base.module.vip.impl.ViewIds;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IconTextAdapter extends BaseQuickAdapter<GoodsState.MenuEntry, BaseViewHolder> {

    public IconTextAdapter() {
        this(0, 1, null);
    }

    public IconTextAdapter(int value) {
        super(LayoutIds.layoutDetail, null);
    }

    // Kotlin default-argument constructor: bit 0 of the mask selects the default value
    public IconTextAdapter(int value, int mask, DefaultConstructorMarker marker) {
        // The no-argument constructor passes mask 1, which selects 0.
        this((mask & 1) != 0 ? 0 : value);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsState.MenuEntry menuEntry) {
        ConstraintLayout iconView = baseViewHolder.getView(ViewIds.viewLabel);
        ImageView divider = baseViewHolder.getView(ViewIds.viewDivider);
        // The icon provider's result is read as a Number and set as the background resource of
        // viewDivider.
        divider.setBackgroundResource(((Number) menuEntry.getIconProvider().invoke(divider.getContext())).intValue());
        TextView textView = baseViewHolder.getView(ViewIds.viewText);
        textView.setText((CharSequence) menuEntry.getTextProvider().invoke(textView.getContext()));
    }
}
