/*
 * Draws a vertical index strip in which each label from indexLetters gets a row of equal height,
 * and the row at selectedIndex is painted bold in a second color. onSizeChanged must run before
 * drawing or touch handling, because it sets viewWidth, itemHeight and topOffset, which both
 * depend on. A press or drag maps the finger's y to a row, moves an optional tip TextView to that
 * row, shows the label in it and tells the listener; lifting or cancelling hides the tip.
 * setSelectLetter changes the highlight from code without calling the listener.
 */
package defPackage;

import app.feature.main.weather.ResourceIds;
import StringDecoder.core.common.base.util.DimensionUtils;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import runtime.app.context.AppContext;

public class LetterIndexView extends View {

    /**
     * Labels shown top to bottom, one per row. The array holds 27 entries, and their order fixes
     * the index passed to the listener.
     */
    public static final String[] indexLetters = {StringDecoder.decode(new byte[]{116}, new byte[]{}),
            StringDecoder.decode(new byte[]{-119}, new byte[]{}), StringDecoder.decode(new byte[]{-95}, new byte[]{-30, 9}),
            StringDecoder.decode(new byte[]{-87}, new byte[]{-19, 117}), StringDecoder.decode(new byte[]{-121}, new byte[]{-62, -35}),
            StringDecoder.decode(new byte[]{-69}, new byte[]{-3, 40}), StringDecoder.decode(new byte[]{70}, new byte[]{1, 120}),
            StringDecoder.decode(new byte[]{-76}, new byte[]{-4, 73}), StringDecoder.decode(new byte[]{-9}, new byte[]{-66, -48}),
            StringDecoder.decode(new byte[]{-48}, new byte[]{-102, 8}), StringDecoder.decode(new byte[]{1}, new byte[]{}),
            StringDecoder.decode(new byte[]{-12}, new byte[]{}), StringDecoder.decode(new byte[]{-9}, new byte[]{-70, 83}),
            StringDecoder.decode(new byte[]{-87}, new byte[]{-25, 103}), StringDecoder.decode(new byte[]{55}, new byte[]{}),
            StringDecoder.decode(new byte[]{84}, new byte[]{4, 12}), StringDecoder.decode(new byte[]{-126}, new byte[]{-45, 12}),
            StringDecoder.decode(new byte[]{-3}, new byte[]{-81, 85}), StringDecoder.decode(new byte[]{-1}, new byte[]{-84, 37}),
            StringDecoder.decode(new byte[]{-39}, new byte[]{-115, 25}), StringDecoder.decode(new byte[]{33}, new byte[]{}),
            StringDecoder.decode(new byte[]{10}, new byte[]{}), StringDecoder.decode(new byte[]{86}, new byte[]{1, 124}),
            StringDecoder.decode(new byte[]{57}, new byte[]{}), StringDecoder.decode(new byte[]{-125}, new byte[]{}),
            StringDecoder.decode(new byte[]{19}, new byte[]{}), StringDecoder.decode(new byte[]{-125}, new byte[]{-96, 50})};

    /**
     * Gates touch selection: while no listener is set, touches neither change the highlight nor
     * move the tip.
     */
    public OnLetterSelectListener listener;

    public List<String> items;
    public int selectedIndex = -1;
    public float itemHeight;
    public Paint normalPaint;
    public Paint selectedPaint;
    public int normalColor;
    public int selectedColor;
    public int textSize;
    public float topOffset;
    public TextView tipView;
    public int viewWidth;
    public int viewHeight;
    /**
     * The height change that onSizeChanged treats as the bar appearing or disappearing. It is 0
     * until setNavigationBarHeight is called.
     */
    public int navigationBarHeight;

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public LetterIndexView setTipView(TextView tipView) {
        this.tipView = tipView;
        return this;
    }

    public LetterIndexView setLetterSelectListener(OnLetterSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public final void initPaints(Context context) {
        // Copies the labels into items, so the drawn rows start in indexLetters order.
        items = new ArrayList<>();
        items.addAll(Arrays.asList(indexLetters));

        textSize = DimensionUtils.spToPx(AppContext.getContext2(), 13.0F);
        normalColor = context.getResources().getColor(ResourceIds.normalColorRes);
        selectedColor = context.getResources().getColor(ResourceIds.refreshRes);

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(normalColor);

        // Both paints share the 13sp text size, so a highlighted label keeps its row's metrics and
        // only changes weight and color.
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);
        selectedPaint.setColor(selectedColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < items.size(); i++) {
            String letter = items.get(i);
            // Metrics and width come from normalPaint even for the selected row, so a bold label
            // is placed where its regular form would sit.
            Paint.FontMetrics fm = normalPaint.getFontMetrics();
            float textWidth = normalPaint.measureText(letter);
            float x = (viewWidth - textWidth) / 2;
            // Centers the text box in row i: half a row, plus half the glyph height, minus the
            // descent, gives the baseline. For itemHeight 66, top -12, bottom 3, row 0 and
            // topOffset 9, the baseline is 33 + 7.5 - 3 + 9 = 46.5.
            float y = itemHeight / 2f + (fm.bottom - fm.top) / 2f - fm.bottom + itemHeight * i + topOffset;
            Paint paint = (i == selectedIndex) ? selectedPaint : normalPaint;
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        // A change of exactly navigationBarHeight is taken as the bar showing or hiding, so the
        // new height is used: old 1800, new 1680 and bar 120 give 1680. Any other change keeps the
        // larger height, so a shrink to 1000 keeps 1800 and the rows keep their size.
        if (Math.abs(h - oldh) == navigationBarHeight) {
            viewHeight = h;
        } else {
            viewHeight = Math.max(getHeight(), oldh);
        }
        // Whole-pixel item height; the remainder is split evenly above and below the letters
        itemHeight = viewHeight / items.size();
        // With viewHeight 1800 and 27 rows, itemHeight is 66 and topOffset is (1800 - 1782) / 2 =
        // 9.
        topOffset = (viewHeight - itemHeight * items.size()) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        performClick();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int count = items.size();
                // Takes the row from the raw touch y and clamps it to the first or last row, so a
                // finger dragged past either end still selects an edge label. A y of 200 with
                // itemHeight 66 gives row 3.
                int index = (int) (y / itemHeight);
                if (index < 0) {
                    index = 0;
                } else if (index >= count) {
                    index = count - 1;
                }
                // Repeat events on the same row are ignored, so the listener fires once per row
                // change during a drag.
                if (listener != null && (index >= 0 && index < count) && index != selectedIndex) {
                    selectedIndex = index;
                    if (tipView != null) {
                        int tipHeight = tipView.getHeight();
                        // Centers the tip on the row's middle, then clamps it inside the strip.
                        // Row 3, itemHeight 66, topOffset 9 and tip height 100 give 198 + 9 - 50 +
                        // 33 = 190.
                        float tipY = selectedIndex * itemHeight + topOffset - tipHeight / 2f + itemHeight / 2;
                        if (tipY < 0) {
                            tipY = 0;
                        } else if (tipY >= viewHeight - tipHeight) {
                            tipY = viewHeight - tipHeight;
                        }
                        tipView.setY(tipY);
                        tipView.setText(items.get(selectedIndex));
                        tipView.setVisibility(View.VISIBLE);
                    }
                    listener.onLetterSelected(items.get(index), index);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tipView != null) {
                    tipView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so MOVE, UP and CANCEL keep arriving here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    /**
     * Matches key against indexLetters, whose order equals items, and highlights that row without
     * notifying the listener or showing the tip. An unmatched key leaves the highlight unchanged.
     */
    public void setSelectLetter(String key) {
        for (int i = 0; i < indexLetters.length; i++) {
            if (key.equals(indexLetters[i])) {
                selectedIndex = i;
                invalidate();
                return;
            }
        }
    }

    public interface OnLetterSelectListener {
        void onLetterSelected(String letter, int index);
    }
}
