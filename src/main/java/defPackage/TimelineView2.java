/*
 * Draws one column of a line chart: a point for the value in topIndex and, when showExtras is set,
 * a second point for lowIndex, each joined by cubic curves to neighbouring values on both sides.
 * positionOf maps values between minValue and maxValue to y, and onMeasure's call to
 * updateDimensions supplies the height and half width, so min, max and the values must be set
 * before the first draw. The curves reach past the view to the centers of the neighbouring
 * columns, and the canvas keeps only the part inside, so views placed side by side join into one
 * line. The chained setters only store a value and return this, without requesting a redraw.
 */
package defPackage;

import app.feature.main.weather.ResourceIds;
import app.core.common.res.display.TableBuilder;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineView2 extends View {

    /**
     * These six fields hold chart values, not list positions, and each goes through positionOf.
     * topIndex and lowIndex place the two points; currentIndex and fromIndex end the upper curves
     * on the left and right, and highIndex and midIndex end the lower ones.
     */
    public int topIndex;
    public int lowIndex;
    public int fromIndex;
    public int midIndex;
    public int highIndex;
    public int minValue;
    public int maxValue;
    public int currentIndex;
    /**
     * curved gates the left-hand curves and showRightCurve the right-hand ones; both start true.
     */
    public boolean curved;
    public boolean showRightCurve;
    public boolean showExtras;
    /**
     * topSelected dashes the upper left curve, and upSelected dashes the upper right curve and
     * fades the upper point. lowerSelected dashes the lower left curve, and lowerEndSelected
     * dashes the lower right curve and fades the lower point.
     */
    public boolean topSelected;
    public boolean upSelected;
    public boolean lowerSelected;
    public boolean lowerEndSelected;
    /**
     * viewHeight is set in updateDimensions; upPointY and lowerPointY are recomputed at the start
     * of every onDraw.
     */
    public int viewHeight;
    public int upPointY;
    public int lowerPointY;
    public final int pointRadius;
    public int lineColor;
    public int pointColor;
    public Paint basePaint;
    public Paint lowerLinePaint;
    public Paint dashPaint;

    public Paint dashedSelectedPaint;


    public Paint upPointPaint;

    public Paint downPointPaint;


    /**
     * Both equal half the measured width, truncated. The upper series uses halfWidth and the lower
     * series uses centerX.
     */
    public int halfWidth;
    public int centerX;

    public Path upPath;
    public Path lowerPath;

    public TimelineView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.curved = true;
        this.showRightCurve = true;
        this.pointRadius = TableBuilder.dpToPx(this.getContext(), 3f);

        this.lineColor = ColorUtils.getColor(ResourceIds.badgeRes);
        this.pointColor = ColorUtils.getColor(ResourceIds.badgeRes);
        this.initPaints();
    }

    public final void initPaints() {
        this.basePaint = new Paint();
        this.lowerLinePaint = new Paint();
        this.upPath = new Path();
        this.lowerPath = new Path();
        this.upPointPaint = new Paint();
        this.downPointPaint = new Paint();
        this.dashPaint = new Paint();

        // Dashes are 3dp on and 3dp off with a 1.5dp stroke. setAlpha comes after setColor because
        // setColor also sets alpha from the color, which would undo the fade of 0x54 (84 of 255).
        Paint paint = this.dashPaint;
        Intrinsics.checkNotNull(paint);
        paint.setPathEffect(new DashPathEffect(new float[]{TableBuilder.dpToPx(this.getContext(), 3f), TableBuilder.dpToPx(this.getContext(), 3f)}, 0f));
        paint = this.dashPaint;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.STROKE);
        paint = this.dashPaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(this.lineColor);
        paint = this.dashPaint;
        Intrinsics.checkNotNull(paint);
        paint.setStrokeWidth(TableBuilder.dpToPx(this.getContext(), 1.5f));
        paint = this.dashPaint;
        Intrinsics.checkNotNull(paint);
        paint.setAntiAlias(true);
        paint = this.dashPaint;
        Intrinsics.checkNotNull(paint);
        paint.setAlpha(0x54);


        // Configured the same way as dashPaint, but used only by the lower curves.
        this.dashedSelectedPaint = new Paint();
        paint = this.dashedSelectedPaint;
        Intrinsics.checkNotNull(paint);
        paint.setPathEffect(new DashPathEffect(new float[]{TableBuilder.dpToPx(this.getContext(), 3f), TableBuilder.dpToPx(this.getContext(), 3f)}, 0f));
        paint = this.dashedSelectedPaint;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.STROKE);
        paint = this.dashedSelectedPaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(this.lineColor);
        paint = this.dashedSelectedPaint;
        Intrinsics.checkNotNull(paint);
        paint.setStrokeWidth(TableBuilder.dpToPx(this.getContext(), 1.5f));
        paint = this.dashedSelectedPaint;
        Intrinsics.checkNotNull(paint);
        paint.setAntiAlias(true);
        paint = this.dashedSelectedPaint;
        Intrinsics.checkNotNull(paint);
        paint.setAlpha(0x54);
    }

    public final TimelineView2 setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public final void drawUpperCurve(Canvas canvas) {
        Paint paint = this.basePaint;
        Intrinsics.checkNotNull(paint);
        // basePaint is shared with drawUpPoint, which leaves it set to fill with pointColor, so
        // every stroke property is reset here on each draw.
        paint.setPathEffect(null);
        paint = this.basePaint;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.STROKE);
        paint = this.basePaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(this.lineColor);
        paint = this.basePaint;
        Intrinsics.checkNotNull(paint);
        paint.setStrokeWidth(TableBuilder.dpToPx(this.getContext(), 1.5f));
        paint = this.basePaint;
        Intrinsics.checkNotNull(paint);
        paint.setAntiAlias(true);
        if (this.curved) {
            float Y = this.positionOf(this.currentIndex);
            Path path = this.upPath;
            Intrinsics.checkNotNull(path);
            path.reset();
            path = this.upPath;
            Intrinsics.checkNotNull(path);
            // The left curve starts at -halfWidth, the previous column's center, with both control
            // points at x 0. At t = 0.5 it crosses x 0 at the mean of the two heights: y 40 and 80
            // meet the edge at 60, matching the right curve a neighbour draws for the same pair.
            path.moveTo((float) (-this.halfWidth), Y);
            path = this.upPath;
            Intrinsics.checkNotNull(path);
            path.cubicTo(0f, Y, 0f, (float) this.upPointY, this.halfWidth, (float) this.upPointY);
            path = this.upPath;
            Intrinsics.checkNotNull(path);
            Paint curvePaint = this.topSelected ? this.dashPaint : this.basePaint;
            Intrinsics.checkNotNull(curvePaint);
            canvas.drawPath(path, curvePaint);
        }

        if (this.showRightCurve) {
            float nextY = this.positionOf(this.fromIndex);
            Path path = this.upPath;
            Intrinsics.checkNotNull(path);
            // upPath is reused, so reset clears the left curve before the right one is built.
            path.reset();
            path = this.upPath;
            Intrinsics.checkNotNull(path);
            path.moveTo((float) this.halfWidth, (float) this.upPointY);
            path = this.upPath;
            Intrinsics.checkNotNull(path);
            // Mirrors the left curve, running from this point to 3 x halfWidth, the next column's
            // center, with its controls at the right edge. A width of 200 gives a curve from x 100
            // to 300, of which 100 to 200 shows.
            path.cubicTo((float) (this.halfWidth * 2), (float) this.upPointY, (float) (this.halfWidth * 2), nextY, this.halfWidth * 3.0f, nextY);
            path = this.upPath;
            Intrinsics.checkNotNull(path);
            Paint curvePaint = this.upSelected ? this.dashPaint : this.basePaint;
            Intrinsics.checkNotNull(curvePaint);
            canvas.drawPath(path, curvePaint);
        }

    }

    public final TimelineView2 setLowerSelected(boolean lowerSelected) {
        this.lowerSelected = lowerSelected;
        return this;
    }

    public final void drawLowerPoint(Canvas canvas) {
        Paint selectedPaint;
        // The lower point uses downPointPaint, faded to 0x54, only when lowerEndSelected is set;
        // otherwise it reuses lowerLinePaint, whose stroke settings drawLowerCurve restores on the
        // next draw. setColor runs before the fade, so pointColor's own alpha comes back each
        // time.
        if (this.lowerEndSelected) {
            selectedPaint = this.downPointPaint;
        } else {
            selectedPaint = this.lowerLinePaint;
        }

        Paint paint = selectedPaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(this.pointColor);
        paint.setPathEffect(null);
        if (this.lowerEndSelected) {
            paint.setAlpha(0x54);
        }

        paint.setStrokeWidth(TableBuilder.dpToPx(this.getContext(), 6f));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle((float) this.centerX, (float) this.lowerPointY, (float) this.pointRadius, paint);
        return;
    }

    public final void drawLowerCurve(Canvas canvas) {


        Paint paint = this.lowerLinePaint;
        Intrinsics.checkNotNull(paint);
        paint.setPathEffect(null);
        paint = this.lowerLinePaint;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.STROKE);
        paint = this.lowerLinePaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(this.lineColor);
        paint = this.lowerLinePaint;
        Intrinsics.checkNotNull(paint);
        paint.setStrokeWidth(TableBuilder.dpToPx(this.getContext(), 1.5f));
        paint = this.lowerLinePaint;
        Intrinsics.checkNotNull(paint);
        paint.setAntiAlias(true);

        if (this.curved) {
            float Y = this.positionOf(this.highIndex);
            Path path = this.lowerPath;
            Intrinsics.checkNotNull(path);
            path.reset();
            path = this.lowerPath;
            Intrinsics.checkNotNull(path);
            // Same geometry as the upper curves, built on centerX and lowerPointY, with highIndex
            // to the left and midIndex to the right.
            path.moveTo((float) (-this.centerX), Y);
            path = this.lowerPath;
            Intrinsics.checkNotNull(path);
            path.cubicTo(0f, Y, 0f, (float) this.lowerPointY, this.centerX, (float) this.lowerPointY);
            path = this.lowerPath;
            Intrinsics.checkNotNull(path);
            Paint curvePaint = this.lowerSelected ? this.dashedSelectedPaint : this.lowerLinePaint;
            Intrinsics.checkNotNull(curvePaint);
            canvas.drawPath(path, curvePaint);
        }

        if (this.showRightCurve) {
            float nextY = this.positionOf(this.midIndex);
            Path path = this.lowerPath;
            Intrinsics.checkNotNull(path);
            path.reset();
            path = this.lowerPath;
            Intrinsics.checkNotNull(path);
            path.moveTo((float) this.centerX, (float) this.lowerPointY);
            path = this.lowerPath;
            Intrinsics.checkNotNull(path);
            path.cubicTo(((float) (this.centerX * 2)), ((float) this.lowerPointY), (float) (this.centerX * 2), nextY, this.centerX * 3.0f, nextY);
            path = this.lowerPath;
            Intrinsics.checkNotNull(path);
            Paint curvePaint = this.lowerEndSelected ? this.dashedSelectedPaint : this.lowerLinePaint;
            Intrinsics.checkNotNull(curvePaint);
            canvas.drawPath(path, curvePaint);
        }

    }


    public final TimelineView2 setUpSelected(boolean upSelected) {
        this.upSelected = upSelected;
        return this;
    }

    public final void updateDimensions() {
        // Called from onMeasure, so positions use the latest measured size; a width of 201 gives
        // 100 for both halves.
        this.viewHeight = this.getMeasuredHeight();
        int half = this.getMeasuredWidth() / 2;
        this.centerX = half;
        this.halfWidth = half;
        return;
    }

    // Maps a value to a y coordinate: maxValue at the top, minValue at the bottom, inset by the point radius
    public final float positionOf(int value) {
        // The scale is (viewHeight - 2 x pointRadius) / (maxValue - minValue). Height 300, radius
        // 9, min 10 and max 30 give 14.1 px per unit, so 30 maps to 9 and 10 maps to 291. maxValue
        // must differ from minValue, since equal values divide by zero and give infinite or NaN
        // positions.
        return (float) (this.viewHeight - this.pointRadius * 2) * 1f / (float) (this.maxValue - this.minValue) * (maxValue - value) + this.pointRadius;
    }

    public final TimelineView2 setMidIndex(int midIndex) {
        this.midIndex = midIndex;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNull(canvas, StringDecoder.decode(new byte[]{

                }, new byte[]{

                }));
        super.onDraw(canvas);
        // The points are computed first because both curve methods end at upPointY or lowerPointY.
        this.upPointY = this.positionOfInt(this.topIndex);
        this.lowerPointY = this.positionOfInt(this.lowIndex);
        this.drawUpperCurve(canvas);
        this.drawUpPoint(canvas);
        // The lower series, curve then point, is drawn only when showExtras is set.
        if (this.showExtras) {
            this.drawLowerCurve(canvas);
            this.drawLowerPoint(canvas);
        }
        return;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.updateDimensions();
        return;
    }

    public final Paint getDownPointPaint() {
        return this.downPointPaint;
    }

    public final int getLineColor() {
        return this.lineColor;
    }

    public final int getPointColor() {
        return this.pointColor;
    }

    public final Paint getUpPointPaint() {
        return this.upPointPaint;
    }

    /**
     * Replacing either point paint with null makes the next draw that selects it fail in
     * Intrinsics.checkNotNull.
     */
    public final void setDownPointPaint(Paint v) {
        this.downPointPaint = v;
    }

    public final void setLineColor(int v) {
        this.lineColor = v;
    }

    public final void setPointColor(int v) {
        this.pointColor = v;
    }

    public final void setUpPointPaint(Paint v) {
        this.upPointPaint = v;
    }

    public final void drawUpPoint(Canvas canvas) {
        // A selected upper point uses its own paint, faded to 0x54. An unselected one reuses
        // basePaint, leaving it set to fill for the rest of this draw.
        Paint selectedPaint = this.upSelected ? this.upPointPaint : this.basePaint;
        Paint paint = selectedPaint;
        Intrinsics.checkNotNull(paint);
        paint.setColor(this.pointColor);
        paint.setPathEffect(null);
        if (this.upSelected) {
            paint.setAlpha(0x54);
        }

        paint.setStrokeWidth(TableBuilder.dpToPx(this.getContext(), 6f));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle((float) this.halfWidth, (float) this.upPointY, (float) this.pointRadius, paint);
        return;
    }

    public final TimelineView2 setCurved(boolean curved) {
        this.curved = curved;
        return this;
    }

    public final TimelineView2 setFromIndex(int fromIndex) {
        this.fromIndex =fromIndex;
        return this;
    }

    public final TimelineView2 setHighIndex(int highIndex) {
        this.highIndex = highIndex;
        return this;
    }

    public final TimelineView2 setLowIndex(int lowIndex) {
        this.lowIndex = lowIndex;
        return this;
    }

    public final TimelineView2 setLowerEndSelected(boolean lowerEndSelected) {
        this.lowerEndSelected = lowerEndSelected;
        return this;
    }

    public final TimelineView2 setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public final TimelineView2 setMinValue(int minValue) {
        this.minValue = minValue;
        return this;
    }

    public final TimelineView2 setShowExtras(boolean showExtras) {
        this.showExtras = showExtras;
        return this;
    }

    public final TimelineView2 setShowRightCurve(boolean showRightCurve) {
        this.showRightCurve = showRightCurve;
        return this;
    }

    public final TimelineView2 setTopIndex(int topIndex) {
        this.topIndex = topIndex;
        return this;
    }

    public final TimelineView2 setTopSelected(boolean topSelected) {
        this.topSelected = topSelected;
        return this;
    }

    public final int positionOfInt(int index) {
        // Truncates positionOf toward zero for the integer point heights, so 40.9 becomes 40.
        return (int) this.positionOf(index);
    }
}
