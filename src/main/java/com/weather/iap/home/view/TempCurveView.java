/*
 * Draws one slot of a temperature chart: an upper and an optional lower dot at the horizontal
 * centre, each joined by smooth cubic curves to neighbour values at the left and right. Callers
 * set values, range, dash flags and visibility flags through chainable setters, and onDraw reads
 * them. onMeasure caches the size first, so drawing uses the latest measured geometry. valueToY
 * maps every value into the same vertical range. The line paints and the two path objects are
 * shared between the curve and point routines, so each routine sets up the paint before it uses
 * it.
 */
package com.weather.iap.home.view;

import StringDecoder.core.common.base.util.DimensionUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import app.home.city.ui.Colors;

import kotlin.jvm.internal.Intrinsics;

public final class TempCurveView extends View {
    /**
     * Reused on every draw; each segment resets the path before building it.
     */
    public Path upperPath;
    public Path lowerPath;
    /**
     * Used only for the centre dot whose right-hand segment is dashed; otherwise the matching line
     * paint draws the dot.
     */
    public Paint upPointPaint;
    public Paint downPointPaint;
    public Paint upperLinePaint;
    public Paint lowerLinePaint;
    public Paint lowerDashPaint;
    public Paint upperDashPaint;
    /**
     * Filled by updateGeometry from the measured size; all drawing reads these cached values.
     */
    public int viewWidth;
    public int viewHeight;
    public int halfWidth;
    public int centerX;

    /**
     * Neighbour values that the curve ends reach outside the view, scaled by the same range as the
     * centre values.
     */
    public int upperRightValue;
    public int upperLeftValue;
    public int lowerLeftValue;
    public int lowerRightValue;

    /**
     * A true flag draws that segment with the translucent dash paint, and a true right-hand flag
     * also makes the centre dot translucent.
     */
    public boolean upperRightDashed;
    public boolean upperLeftDashed;
    public boolean lowerRightDashed;
    public boolean lowerLeftDashed;
    /** 显示左侧曲线（上下两条），默认显示 */
    public boolean showUpperLeft = true;
    /** 显示右侧曲线（上下两条），默认显示 */
    public boolean showUpper = true;
    /** 显示下方曲线和下方点 */
    public boolean showLower;

    /** 上方中心点的值 */
    public int upperValue;
    /** 下方中心点的值 */
    public int lowerValue;
    /** 上方中心点的 Y 坐标 */
    public int upperY;
    /** 下方中心点的 Y 坐标 */
    public int lowerY;
    /**
     * The drawing range: maxValue maps near the top and minValue near the bottom, and the two must
     * differ or valueToY divides by zero.
     */
    public int maxValue;
    public int minValue;
    /**
     * Field initializers run after the View super constructor, so getContext is already available
     * here.
     */
    public final int pointRadius = DimensionUtils.INSTANCE.dpToPx(getContext(), 3.0F);
    public int lineColor = ColorUtils.getColor(Colors.tempCurveLine);
    public int pointColor = ColorUtils.getColor(Colors.tempCurveLine);

    public TempCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        upperLinePaint = new Paint();
        lowerLinePaint = new Paint();
        upperPath = new Path();
        lowerPath = new Path();
        upPointPaint = new Paint();
        downPointPaint = new Paint();

        upperDashPaint = new Paint();
        Intrinsics.checkNotNull(upperDashPaint);
        // Dash pattern of 3dp drawn then 3dp skipped, starting at phase 0.
        upperDashPaint.setPathEffect(new DashPathEffect(new float[]{DimensionUtils.INSTANCE.dpToPx(getContext(), 3.0F), DimensionUtils.INSTANCE.dpToPx(getContext(), 3.0F)}, 0.0F));
        upperDashPaint.setStyle(Paint.Style.STROKE);
        upperDashPaint.setColor(lineColor);
        upperDashPaint.setStrokeWidth(DimensionUtils.INSTANCE.dpToPx(getContext(), 1.5F));
        upperDashPaint.setAntiAlias(true);
        // Alpha is set after setColor because setColor replaces the alpha too, giving the dashes
        // 84 of 255 opacity.
        upperDashPaint.setAlpha(0x54);

        lowerDashPaint = new Paint();
        Intrinsics.checkNotNull(lowerDashPaint);
        lowerDashPaint.setPathEffect(new DashPathEffect(new float[]{DimensionUtils.INSTANCE.dpToPx(getContext(), 3.0F), DimensionUtils.INSTANCE.dpToPx(getContext(), 3.0F)}, 0.0F));
        lowerDashPaint.setStyle(Paint.Style.STROKE);
        lowerDashPaint.setColor(lineColor);
        lowerDashPaint.setStrokeWidth(DimensionUtils.INSTANCE.dpToPx(getContext(), 1.5F));
        lowerDashPaint.setAntiAlias(true);
        lowerDashPaint.setAlpha(0x54);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refreshed on each measure pass, so a resize changes the geometry before the next draw.
        updateGeometry();
    }

    public final void updateGeometry() {
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Integer division, so a width of 201 gives a halfWidth of 100.
        halfWidth = viewWidth / 2;
        centerX = halfWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre Y values are computed here on every draw, so setters only need to store values.
        upperY = toPixelY(upperValue);
        lowerY = toPixelY(lowerValue);
        drawUpperCurves(canvas);
        drawUpperPoint(canvas);
        if (showLower) {
            drawLowerCurves(canvas);
            drawLowerPoint(canvas);
        }
    }

    /**
     * Truncates toward zero, so 49.8 becomes 49.
     */
    public final int toPixelY(int value) {
        return (int) valueToY(value);
    }

    /**
     * 统一值 → Y像素转换
     * val=maxValue → valueToY=pointRadius（靠顶端）
     * val=minValue → valueToY=viewHeight-pointRadius（靠底端）
     */
    public final float valueToY(int val) {
        // Example: viewHeight 100, pointRadius 6, max 30, min 10, val 20 gives 6 + 88 / 20 * 10 =
        // 50, the exact middle, and the dot radius keeps the dot fully inside the view.
        return pointRadius + (viewHeight - 2f * pointRadius)
                * 1f / (maxValue - minValue) * (maxValue - val);
    }

    public final void drawUpperPoint(Canvas canvas) {
        Paint paint;
        // Non-dashed dots reuse upperLinePaint, leaving it in FILL style with pointColor;
        // drawUpperCurves therefore resets that paint on every draw.
        if (upperRightDashed) {
            paint = upPointPaint;
        } else {
            paint = upperLinePaint;
        }

        Intrinsics.checkNotNull(paint);
        paint.setColor(pointColor);
        // Clears any dash effect, so the dot is drawn solid.
        paint.setPathEffect(null);
        if (upperRightDashed) {
            // Applied after setColor so that the dot's alpha overrides the color's own alpha.
            paint.setAlpha(0x54);
        }
        paint.setStrokeWidth(DimensionUtils.INSTANCE.dpToPx(getContext(), 6F));
        paint.setStyle(Paint.Style.FILL);
        // Drawn after the curves, so the dot sits on top of the line ends.
        canvas.drawCircle(halfWidth, upperY, pointRadius, paint);
    }

    /**
     * 左侧曲线从视图左外侧（-halfWidth）接到中心点，
     * 右侧曲线从中心点延伸到视图右外侧（3 * halfWidth）
     */
    public final void drawUpperCurves(Canvas canvas) {
        Intrinsics.checkNotNull(upperLinePaint);
        // Restores stroke settings that drawUpperPoint changed during the previous frame.
        upperLinePaint.setPathEffect(null);
        upperLinePaint.setStyle(Paint.Style.STROKE);
        upperLinePaint.setColor(lineColor);
        upperLinePaint.setStrokeWidth(DimensionUtils.INSTANCE.dpToPx(getContext(), 1.5F));
        upperLinePaint.setAntiAlias(true);
        if (showUpperLeft) {
            float v1 = valueToY(upperLeftValue);
            Intrinsics.checkNotNull(upperPath);
            upperPath.reset();
            upperPath.moveTo(-(float) halfWidth, v1);
            // Both control points sit at x = 0, so the curve leaves the neighbour level
            // horizontally and reaches the centre horizontally; with a halfWidth of 100, the curve
            // starts at x = -100 and only its x = 0 to 100 half is visible.
            upperPath.cubicTo(0, v1, 0, upperY, halfWidth, upperY);
            Paint paint = !upperLeftDashed ? upperLinePaint : upperDashPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(upperPath, paint);
        }
        if (showUpper) {
            float v2 = valueToY(upperRightValue);
            Intrinsics.checkNotNull(upperPath);
            upperPath.reset();
            upperPath.moveTo(halfWidth, upperY);
            // Mirrors the left segment: the control points sit at x = viewWidth and the end point
            // at 1.5 times the width, off-screen.
            upperPath.cubicTo(halfWidth * 2, upperY, halfWidth * 2, v2, halfWidth * 3.0F, v2);
            Paint paint = !upperRightDashed ? upperLinePaint : upperDashPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(upperPath, paint);
        }
    }

    public final void drawLowerCurves(Canvas canvas) {
        Intrinsics.checkNotNull(lowerLinePaint);
        lowerLinePaint.setPathEffect(null);
        lowerLinePaint.setStyle(Paint.Style.STROKE);
        lowerLinePaint.setColor(lineColor);
        lowerLinePaint.setStrokeWidth(DimensionUtils.INSTANCE.dpToPx(getContext(), 1.5F));
        lowerLinePaint.setAntiAlias(true);
        // The same left and right flags that govern the upper curves also govern the lower curves.
        if (showUpperLeft) {
            float v1 = valueToY(lowerLeftValue);
            Intrinsics.checkNotNull(lowerPath);
            lowerPath.reset();
            // centerX always equals halfWidth, so lower and upper curves share the same x
            // positions.
            lowerPath.moveTo(-(float) centerX, v1);
            lowerPath.cubicTo(0, v1, 0, lowerY, centerX, lowerY);
            Paint paint = !lowerLeftDashed ? lowerLinePaint : lowerDashPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(lowerPath, paint);
        }
        if (showUpper) {
            float v2 = valueToY(lowerRightValue);
            Intrinsics.checkNotNull(lowerPath);
            lowerPath.reset();
            lowerPath.moveTo(centerX, lowerY);
            lowerPath.cubicTo(centerX * 2, lowerY, centerX * 2, v2, centerX * 3.0F, v2);
            Paint paint = !lowerRightDashed ? lowerLinePaint : lowerDashPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(lowerPath, paint);
        }
    }

    public final void drawLowerPoint(Canvas canvas) {
        Paint paint;
        if (lowerRightDashed) {
            paint = downPointPaint;
        } else {
            paint = lowerLinePaint;
        }

        Intrinsics.checkNotNull(paint);
        paint.setColor(pointColor);
        paint.setPathEffect(null);
        if (lowerRightDashed) {
            // Only the dashed case dims the dot; otherwise the alpha comes from pointColor.
            paint.setAlpha(0x54);
        }
        paint.setStrokeWidth(DimensionUtils.INSTANCE.dpToPx(getContext(), 6F));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, lowerY, pointRadius, paint);
    }

    /**
     * Each setter only stores the value and returns this for chaining; the new value is drawn on
     * the next onDraw.
     */
    public final TempCurveView setUpperValue(int v) {
        this.upperValue = v;
        return this;
    }

    public final TempCurveView setLowerValue(int v) {
        this.lowerValue = v;
        return this;
    }

    public final TempCurveView setUpperRightValue(int v) {
        this.upperRightValue = v;
        return this;
    }

    public final TempCurveView setUpperLeftValue(int v) {
        this.upperLeftValue = v;
        return this;
    }

    public final TempCurveView setUpperRightDashed(boolean v) {
        this.upperRightDashed = v;
        return this;
    }

    public final TempCurveView setUpperLeftDashed(boolean v) {
        this.upperLeftDashed = v;
        return this;
    }

    public final int getLineColor() {
        return this.lineColor;
    }

    public final int getPointColor() {
        return this.pointColor;
    }

    public final TempCurveView setMaxValue(int v) {
        this.maxValue = v;
        return this;
    }

    public final TempCurveView setMinValue(int v) {
        this.minValue = v;
        return this;
    }

    /**
     * The line paints read this on each draw, but the dash paints took lineColor only once in
     * initPaints.
     */
    public final void setLineColor(int val) {
        this.lineColor = val;
    }

    public final void setPointColor(int val) {
        this.pointColor = val;
    }

    public final Paint getUpPointPaint() {
        return this.upPointPaint;
    }

    /**
     * Replaces the paint used for the upper dot when its right-hand segment is dashed;
     * drawUpperPoint overwrites its color, effect, alpha and style.
     */
    public final void setUpPointPaint(Paint val) {
        this.upPointPaint = val;
    }

    public final Paint getDownPointPaint() {
        return this.downPointPaint;
    }

    public final void setDownPointPaint(Paint val) {
        this.downPointPaint = val;
    }

    public final TempCurveView setLowerRightValue(int v) {
        this.lowerRightValue = v;
        return this;
    }

    public final TempCurveView setLowerLeftValue(int v) {
        this.lowerLeftValue = v;
        return this;
    }

    public final TempCurveView setLowerRightDashed(boolean v) {
        this.lowerRightDashed = v;
        return this;
    }

    public final TempCurveView setLowerLeftDashed(boolean v) {
        lowerLeftDashed = v;
        return this;
    }

    public final TempCurveView setShowUpper(boolean v) {
        this.showUpper = v;
        return this;
    }

    public final TempCurveView setShowUpperLeft(boolean v) {
        this.showUpperLeft = v;
        return this;
    }

    public final TempCurveView setShowLower(boolean v) {
        this.showLower = v;
        return this;
    }
}
