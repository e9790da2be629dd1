/*
 * Seek bar that paints a horizontal baseline and a row of short ticks across its vertical middle,
 * then lets the normal seek bar drawing paint the track and thumb on top. The left and right
 * insets are given in dp and converted with toPx.
 */
package defPackage;

import app.weather.widget.theme.ColorIds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

public class TimelineView extends AppCompatSeekBar {
    public final float toPx(float f) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is converted from dp to pixels.
        return TypedValue.applyDimension(1, f, getResources().getDisplayMetrics());
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(ColorIds.timelineTick));
        paint.setStrokeWidth(4.0f);
        int height = getHeight() / 2;
        float width = getWidth();
        float px = toPx(8.0f);
        float endX = width - toPx(5.8f);
        canvas.drawLine(px, height, endX, height, paint);
        // For example, a width of 460 px gives a step of 20, so tick k sits at 20k px plus the 8
        // dp inset.
        int step = getWidth() / 23;
        int tick = 0;
        while (tick < 26) {
            float x = tick == 0 ? toPx(8.0f) : (step * tick) + toPx(8.0f);
            int next = tick + 1;
            // Each tick rises 14 px from the baseline.
            canvas.drawLine(x, height - 14, x, height, paint);
            tick = next;
        }
        // Called last so the track and thumb are drawn over the lines.
        super.onDraw(canvas);
    }
}
