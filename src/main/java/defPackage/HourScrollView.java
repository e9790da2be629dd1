/*
 * Horizontal scroll view that, on each draw, reports its scroll offset and the largest reachable
 * offset to an attached WeatherChartView through onHourScroll. The width behind that largest
 * offset is captured in onMeasure, but only when the width spec is EXACTLY. The listener is
 * attached with setToday24HourView.
 */
package defPackage;

import app.module.core.support.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

// 滚动时把偏移量通知给 24 小时视图
@SuppressLint("LongLogTag")
public class HourScrollView extends HorizontalScrollView {

    public int viewWidth;

    public WeatherChartView listener;

    /**
     * Starts at -1 so the first draw reports even a zero offset; later draws report only when the
     * offset changed.
     */
    public int lastOffset = -1;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public HourScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int scrollX = computeHorizontalScrollOffset();
        int scrollRange = computeHorizontalScrollRange();

        // For example, a scroll range of 1500 with viewWidth 500 gives rightMax 1000. Nothing is
        // reported when the content is exactly as wide as the view, because rightMax is then zero.
        int rightMax = scrollRange - viewWidth;
        if (listener != null && lastOffset != scrollX && rightMax != 0) {
            lastOffset = scrollX;
            listener.onHourScroll(scrollX, rightMax);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            // Under other width modes, viewWidth keeps its earlier value, which is 0 before any
            // exact pass.
            viewWidth = widthSize;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setToday24HourView(WeatherChartView listener) {
        this.listener = listener;
    }
}
