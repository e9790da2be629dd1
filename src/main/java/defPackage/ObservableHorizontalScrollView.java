/*
 * A horizontal scroll view that reports its scroll position to a WeatherTrendView on each draw
 * where the offset has changed, and calls that view's postAutoDismiss when a touch is lifted.
 * onMeasure records the exact width, so onDraw can report the offset together with the scrollable
 * distance, which is the content range minus that width.
 */
package defPackage;

import app.module.core.support.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

@SuppressLint("LongLogTag")
public class ObservableHorizontalScrollView extends HorizontalScrollView {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public WeatherTrendView scrollListener;
    /**
     * Starts at -1 so that the first draw reports even an offset of 0.
     */
    public int lastScrollX = -1;
    public int exactWidth;

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init();
    }

    public final void init() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int scrollWidth = computeHorizontalScrollOffset();
        // Content 3000 px wide in a 1080 px view gives realWidth 1920, so an offset of 960 is
        // reported as 960 of 1920.
        int realWidth = computeHorizontalScrollRange() - exactWidth;
        // Skips reporting when the offset is unchanged, or when realWidth is 0 because the content
        // is exactly as wide as the view.
        if (null != scrollListener && lastScrollX != scrollWidth && realWidth != 0) {
            lastScrollX = scrollWidth;
            scrollListener.updateScroll(scrollWidth, realWidth);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an EXACTLY spec updates exactWidth; other modes keep the last value, which is 0
        // before any exact measurement.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            exactWidth = widthSpecSize;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (null != scrollListener) {
                scrollListener.postAutoDismiss();
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setToday24HourView(WeatherTrendView view) {
        scrollListener = view;
    }
}
