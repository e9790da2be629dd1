/*
 * Binds a list of VipGoods into price rows and highlights the row whose adapter position equals
 * selectedPosition. convert fills each row from the goods and its optional GoodsExtra, using ""
 * for missing fields. It switches the layout between a trial form and a regular form. Rows are
 * recycled across goods, so every branch sets every view it touches: text, strike-through flag,
 * visibility and container constraint. setSelectedPosition changes the highlight by rebinding the
 * whole list.
 */
package app.main.common.vip.ui;

import app.module.core.support.StringDecoder;
import base.module.vip.impl.DrawableIds;
import base.module.vip.impl.LayoutIds;
import base.module.vip.impl.ViewIds;

import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class GoodsPriceAdapter extends BaseQuickAdapter<VipGoods, BaseViewHolder> {

    /**
     * Compared against each holder's adapter position. The default is 0, so the first row starts
     * highlighted, and a value outside the list highlights no row.
     */
    public int selectedPosition;

    public GoodsPriceAdapter() {
        this(0, 1, null);
    }

    public GoodsPriceAdapter(int selectedPosition) {
        super(LayoutIds.layoutGoods, null);
        this.selectedPosition = selectedPosition;
    }

    // Kotlin default-argument constructor: bit 0 of the mask selects the default value
    public GoodsPriceAdapter(int selectedPosition, int mask, DefaultConstructorMarker marker) {
        // For example, the no-argument constructor passes mask 1, which selects 0 and ignores the
        // given value.
        this((mask & 1) != 0 ? 0 : selectedPosition);
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind is needed so that the previously highlighted row is redrawn with the
        // normal background as well.
        notifyDataSetChanged();
    }

    /**
     * Called by the base adapter for each visible row. Each view is reset from this item alone, so
     * a recycled holder keeps nothing from the goods it showed before.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, VipGoods vipGoods) {
        ((ConstraintLayout) baseViewHolder.getView(ViewIds.viewLabel)).setBackgroundResource(this.selectedPosition == baseViewHolder.getAdapterPosition() ? DrawableIds.rowSelected : DrawableIds.rowNormal);
        ((TextView) baseViewHolder.getView(ViewIds.viewTab)).setText(vipGoods.getPrice());
        GoodsExtra extra = vipGoods.getExtra();
        // A missing extra or a missing field becomes "", which clears any text left over from a
        // recycled row.
        String everyPrice = extra == null ? null : extra.getEveryPrice();
        ((TextView) baseViewHolder.getView(ViewIds.viewOriginalPrice)).setText(everyPrice == null ? "" : everyPrice);
        GoodsExtra tagExtra = vipGoods.getExtra();
        String tag = tagExtra == null ? null : tagExtra.getTag();
        ((TextView) baseViewHolder.getView(ViewIds.viewText)).setText(tag == null ? "" : tag);
        GoodsExtra badgeExtra = vipGoods.getExtra();
        // The same tag value is written to both viewText and viewImage.
        String badgeTag = badgeExtra == null ? null : badgeExtra.getTag();
        ((TextView) baseViewHolder.getView(ViewIds.viewImage)).setText(badgeTag == null ? "" : badgeTag);
        TextPaint paint = ((TextView) baseViewHolder.getView(ViewIds.viewOriginalPrice)).getPaint();
        if (paint != null) {
            GoodsExtra underLineExtra = vipGoods.getExtra();
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG
            paint.setFlags(Intrinsics.areEqual(underLineExtra == null ? null : underLineExtra.getUnderLine(), StringDecoder.decode(new byte[]{-71}, new byte[]{-120, 87})) ? 16 : 0);
        }
        // Only the exact value 1 selects the trial layout. Any other value takes the regular path
        // below.
        if (vipGoods.isTrial() == 1) {
            // trial goods hide the tag and the original price and show the group instead
            ViewGroup.LayoutParams layoutParams = ((LinearLayout) baseViewHolder.getView(ViewIds.viewContainer)).getLayoutParams();
            // If the container's parent is not a ConstraintLayout, the constraint changes are
            // skipped, but the visibility changes still apply.
            ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (constraintParams != null) {
                // 0 is ConstraintLayout.LayoutParams.PARENT_ID. Pinning all four sides to the
                // parent with vertical bias 0.4 centers the container horizontally and places it a
                // little above the vertical middle.
                constraintParams.topToTop = 0;
            }
            if (constraintParams != null) {
                constraintParams.bottomToBottom = 0;
            }
            if (constraintParams != null) {
                constraintParams.startToStart = 0;
            }
            if (constraintParams != null) {
                constraintParams.endToEnd = 0;
            }
            if (constraintParams != null) {
                constraintParams.verticalBias = 0.4f;
            }
            ((TextView) baseViewHolder.getView(ViewIds.viewText)).setVisibility(8);
            ((TextView) baseViewHolder.getView(ViewIds.viewOriginalPrice)).setVisibility(8);
            ((Group) baseViewHolder.getView(ViewIds.viewButtonOk)).setVisibility(0);
            // Returns early so that the regular-row settings below do not undo the trial layout.
            return;
        }
        ((TextView) baseViewHolder.getView(ViewIds.viewText)).setVisibility(0);
        ((TextView) baseViewHolder.getView(ViewIds.viewOriginalPrice)).setVisibility(0);
        // The regular layout reverses the trial branch's visibility changes and anchors the
        // container below viewText, because holders are reused across both kinds of rows.
        ViewGroup.LayoutParams layoutParams2 = ((LinearLayout) baseViewHolder.getView(ViewIds.viewContainer)).getLayoutParams();
        ConstraintLayout.LayoutParams constraintParams2 = layoutParams2 instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams2 : null;
        if (constraintParams2 != null) {
            constraintParams2.topToBottom = ViewIds.viewText;
        }
        ((Group) baseViewHolder.getView(ViewIds.viewButtonOk)).setVisibility(8);
    }
}
