/*
 * Groups a city list into sections by each City's section string. It reserves headerHeight above
 * every row that starts a section and paints a band with that section's name there. onDrawOver
 * then draws a pinned header for the first visible row, reports that row's section to an optional
 * listener and pushes the header up as the next section arrives. The cities list is kept by
 * reference from the constructor, so its order must match the adapter's positions.
 */
package app.base.core.main.ui.city.decoration;

import app.feature.main.weather.ResourceIds;
import StringDecoder.core.common.base.util.DimensionUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import runtime.app.context.AppContext;
import trade.cleanup.matrices.main.bean.City;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {
    public List<City> cities;
    public Paint backgroundPaint;
    public TextPaint textPaint;
    public Rect textBounds;
    public int headerHeight, backgroundColor, textSize, textColor;
    public OnSectionChangeListener listener;

    public void setListener(OnSectionChangeListener listener) {
        this.listener = listener;
    }

    public SectionHeaderDecoration(Context context, List<City> list) {
        this.cities = list;
        TypedValue typedValue = new TypedValue();
        backgroundColor = context.getResources().getColor(ResourceIds.dividerColor);
        headerHeight = DimensionUtils.dpToPx(AppContext.getContext2(), 32);
        textSize = DimensionUtils.spToPx(AppContext.getContext2(), 15);
        textColor = context.getResources().getColor(ResourceIds.sectionTextColor);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textBounds = new Rect();
    }

    /**
     * Fills the band of space reserved above the row, from its top minus its top margin up by
     * headerHeight. The text baseline is the band's middle plus half the text height: with
     * headerHeight 96 and text 30px tall, the baseline sits 48 - 15 = 33px above the row's top
     * edge. Text x uses the row's own left padding.
     */
    public final void drawHeader(Canvas canvas, int i, int i2, View view, RecyclerView.LayoutParams layoutparams, int position) {
        canvas.drawRect(i, view.getTop() - layoutparams.topMargin - headerHeight, i2, view.getTop() - layoutparams.topMargin, backgroundPaint);
        textPaint.getTextBounds(cities.get(position).getSection(), 0, cities.get(position).getSection().length(), textBounds);
        canvas.drawText(cities.get(position).getSection(), view.getPaddingLeft(), view.getTop() - layoutparams.topMargin - headerHeight / 2 + textBounds.height() / 2, textPaint);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            int position = layoutParams.getViewLayoutPosition();
            // A row starts a section when it is position 0, or when its non-null section differs
            // from the previous row's. Positions outside cities, including -1 for a row with no
            // position, get no header. This test must match the one in getItemOffsets, or a band
            // is drawn over a row that has no space for it.
            if (cities != null && !cities.isEmpty() && position <= cities.size() - 1 && position > -1 && (position == 0 || cities.get(position).getSection() != null && !cities.get(position).getSection().equals(cities.get(position - 1).getSection()))) {
                drawHeader(canvas, paddingLeft, width, childAt, layoutParams, position);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();
        if (cities != null && !cities.isEmpty() && position <= cities.size() - 1 && position > -1 && (position == 0 || cities.get(position).getSection() != null && !cities.get(position).getSection().equals(cities.get(position - 1).getSection()))) {
            // Only the top offset is set. For sections A, A, B, rows 0 and 2 get headerHeight
            // above them and row 1 gets none.
            rect.set(0, headerHeight, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager. A value of
        // -1 means nothing is visible, and the check below skips drawing.
        int firstvisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstvisible >= 0 && cities != null && !cities.isEmpty()) {
            boolean z = false;
            String section = cities.get(firstvisible).getSection();
            // This row's view gives both the push-up distance and the left inset for the pinned
            // text.
            View view = recyclerView.findViewHolderForLayoutPosition(firstvisible).itemView;
            if (listener != null) {
                // Called on every draw pass, including scroll frames where the section has not
                // changed.
                listener.onSectionChanged(section);
            }
            // Push the sticky header up while the next section's first item reaches it
            if (firstvisible + 1 < cities.size() && section != null && !section.equals(cities.get(firstvisible + 1).getSection()) && view.getHeight() + view.getTop() < headerHeight) {
                z = true;
                canvas.save();
                // Moves the header so its bottom lines up with the first row's bottom. With
                // headerHeight 96 and the row bottom at 40, it translates by -56. The z flag
                // ensures restore is only called after save.
                canvas.translate(0.0f, (float) ((view.getHeight() + view.getTop()) - headerHeight));
            }
            int paddingStart = recyclerView.getPaddingLeft();
            int paddingTop = recyclerView.getPaddingTop();
            canvas.drawRect((float) paddingStart, (float) paddingTop, (float) (recyclerView.getRight() - recyclerView.getPaddingRight()), (float) (recyclerView.getPaddingTop() + headerHeight), backgroundPaint);
            textPaint.getTextBounds(section, 0, section.length(), textBounds);
            // Puts the baseline at paddingTop + headerHeight/2 + textHeight/2, using integer
            // halves, which is the same centring as drawHeader.
            canvas.drawText(section, (float) view.getPaddingLeft(), (float) (recyclerView.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2)), textPaint);
            if (z) {
                canvas.restore();
            }
        }

    }


    /**
     * Receives the section string of the first visible row on each onDrawOver pass.
     */
    public interface OnSectionChangeListener {
        void onSectionChanged(String str);
    }
}
