/*
 * Reserves a half-dp gap below each row and paints a thin line into that gap, indented 16dp past
 * the left padding and ending 36dp short of the right padding. getItemOffsets and onDraw both read
 * dividerHeight, so the reserved space and the drawn line stay the same height.
 */
package app.base.core.main.ui.city.decoration;

import app.feature.main.weather.ResourceIds;
import StringDecoder.core.common.base.util.DimensionUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.app.context.AppContext;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public float dividerHeight;
    public Paint dividerPaint;

    public DividerDecoration(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(ResourceIds.dividerColor));
        // 0.5dp in pixels: at a density of 3 this is 1.5px, which getItemOffsets truncates to 1px
        // while onDraw draws the full 1.5px.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int childCount = recyclerView.getChildCount();
        int paddingLeft = recyclerView.getPaddingLeft() + DimensionUtils.dpToPx(AppContext.getContext2(), 16);
        int widthpaddingright = (recyclerView.getWidth() - recyclerView.getPaddingRight()) - DimensionUtils.dpToPx(AppContext.getContext2(), 36);
        // Stops one short of the child count, so the last attached child gets no line even though
        // space below it is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            canvas.drawRect((float) paddingLeft, (float) childAt.getBottom(), (float) widthpaddingright, (float) (childAt.getBottom() + dividerHeight), dividerPaint);
        }
    }
}
