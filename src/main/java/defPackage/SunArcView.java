/*
 * Draws a 135-degree arc, from 202.5 to 337.5 degrees and symmetric about the top, with a
 * gradient-filled segment, a base stroke, a progress stroke of progress/maxProgress of the sweep,
 * two end dots and an optional rotated sun drawable. onMeasure sizes the circle so the arc's ends
 * land on the bottom corners inside the padding, and it stores the circle in arcRect, which onDraw
 * needs. Sizes are given in dp and converted with DisplayUnits.dpToPx.
 */
package defPackage;

import app.feature.main.weather.ResourceIds;
import StringDecoder.core.main.weather.util.PermissionUtil.DisplayUnits;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public class SunArcView extends View {
    public Drawable sunDrawable;
    /**
     * -1 until set; any value of zero or less hides both the progress stroke and the sun.
     */
    public float progress;
    public float maxProgress;

    /**
     * Index 0 colors the progress stroke and index 1 colors the base arc and end dot.
     */
    public int[] colors;

    /**
     * 渐变弧线的中段颜色。
     */
    public int accentColor;
    public float progressWidth;

    public int sunSize;
    public float strokeWidth;
    public Paint paint;
    public RectF arcRect;
    public Xfermode clearMode;

    // 弧线两端圆点的半径
    public float dotRadius;
    // 边距
    public float padding;

    /**
     * Translation, in x and y, applied before drawing the sun drawable.
     */
    public float[] sunOffset;
    public float dayRotation;

    public SunArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before initPaints because initPaints does not touch it.
        dotRadius = DisplayUnits.dpToPx(getContext(), 4);
        initPaints();
    }

    /**
     * 调整太阳指示图标旋转角度
     */
    public void setDayIndicatorRotation(float rotation) {
        dayRotation = rotation;
        // Schedules a redraw on the next animation frame; this call also works from a thread other
        // than the UI thread.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    //解析时间，返回分钟数
    public static int parseTime(String raw) {
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Needs at least two parts, or indexing throws ArrayIndexOutOfBoundsException; a part that
        // is not a number throws NumberFormatException.
        String[] parts = raw.split(separator);
        int hh = Integer.parseInt(parts[0]);
        int mm = Integer.parseInt(parts[1]);
        return toMinutes(hh, mm);
    }

    public static int toMinutes(int hh, int mm) {
        // For example, 6 and 30 give 390 minutes.
        return hh * 60 + mm;
    }

    public final void initPaints() {
        dayRotation = 0;
        sunOffset = new float[]{0f, 0f};

        String firstTime = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondTime = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thirdTime = StringDecoder.decode(new byte[]{}, new byte[]{});
        parseTime(firstTime);
        parseTime(secondTime);
        parseTime(thirdTime);

        progress = -1;
        maxProgress = 100;
        colors = new int[]{
                Color.BLACK,
                getResources().getColor(ResourceIds.arcAccent)
        };
        accentColor = getResources().getColor(ResourceIds.arcAccent);
        // 弧线进度宽度
        progressWidth = DisplayUnits.dpToPx(getContext(), 1.5f);
        // 底弧宽度
        strokeWidth = DisplayUnits.dpToPx(getContext(), 1.5f);

        // 边距及太阳图标尺寸
        padding = DisplayUnits.dpToPx(getContext(), 16);
        sunSize = DisplayUnits.dpToPx(getContext(), 36);

        paint = new Paint();
        paint.setAntiAlias(true);
        // 弧线两端的样式
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 用于清除部分图层内容的混合模式
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        // 虚线效果（创建后未使用），参数：线段长度、间隔长度、相位
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{DisplayUnits.dpToPx(getContext(), 3), DisplayUnits.dpToPx(getContext(), 3) * 2}, 0);
        arcRect = new RectF();
    }

    public final void drawGradientArc(Canvas canvas, Shader shader) {
// 使用新的图层，只在弧线范围内绘制，不占用全屏缓冲区
        int saveCount = canvas.saveLayer(arcRect.left, arcRect.top, arcRect.right, arcRect.top + arcRect.height() / 2, null, Canvas.ALL_SAVE_FLAG);

        // 在新图层上绘制弧线
        paint.setStyle(Paint.Style.FILL);
        // With FILL style and useCenter false, drawArc fills the segment between the arc and its
        // chord.
        paint.setShader(shader);
        canvas.drawArc(arcRect, 202.5f, 135f, false, paint);
        // The shader and then the xfermode are cleared because the same paint draws the strokes
        // and dots afterwards.
        paint.setShader(null);
        paint.setXfermode(clearMode);

        // 清除指定矩形区域
        canvas.drawRect(arcRect.centerX() + arcRect.width(), // left
                arcRect.top, // top
                arcRect.right, // right
                arcRect.top + arcRect.height() / 2, // bottom
                paint);
        paint.setXfermode(null);
        // 恢复图层，将绘制结果合并回原来的 canvas
        canvas.restoreToCount(saveCount);
    }

    public final void drawProgress(Canvas canvas, float startAngle, float sweep) {
        float progressValue = progress;

        // The check also skips the negative sweep produced by the initial progress of -1.
        if (progressValue > 0) {
            // 使用 colors[0] 作为进度弧线颜色
            paint.setColor(colors[0]);
            paint.setStrokeWidth(progressWidth);
            paint.setPathEffect(null);

            canvas.drawArc(arcRect, startAngle, sweep, false, paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. 渐变填充弧
        Shader gradient = new LinearGradient(
                0, arcRect.top,
                0, getMeasuredHeight() - padding,
                Color.WHITE, // 白色
                accentColor,
                Shader.TileMode.MIRROR
        );
        // The gradient is rebuilt on every draw, from white at the arc's top to accentColor at the
        // end-dot line.
        drawGradientArc(canvas, gradient);

        // 2. 底弧
        paint.setColor(colors[1]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcRect, 202.5f, 135f, false, paint);

        // 3. 绘制进度部分
        float sweepAngle = (float) (progress * 1.0 / maxProgress * 135);
        // For example, progress 40 of 100 gives a 54-degree sweep starting at 202.5 degrees.
        drawProgress(canvas, 202.5f, sweepAngle);

        // 4. 绘制实心圆点
        paint.setStyle(Paint.Style.FILL);
        // The paint still has the color from the last step, so this start dot takes colors[0] when
        // progress was drawn and colors[1] otherwise.
        canvas.drawCircle(padding, getMeasuredHeight() - padding, dotRadius, paint); // 起点

        paint.setColor(colors[1]);
        canvas.drawCircle(getMeasuredWidth() - padding, getMeasuredHeight() - padding, dotRadius, paint); // 终点

        // 5. 绘制图标
        for (int i = 1; i >= 0; i--) {
            if (sunDrawable == null) continue;
            if (progress <= 0) continue;
            int save = canvas.save();
            canvas.translate(sunOffset[0], sunOffset[1]);
            // Rotates around the icon's own center, because setSunDrawable sets its bounds to
            // 0..sunSize.
            canvas.rotate(dayRotation, sunSize / 2f, sunSize / 2f);
            sunDrawable.draw(canvas);
            canvas.restoreToCount(save);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewPaddingHorizontal = (int) (padding * 2);
        Double angle = 22.5d;
        angle = Math.toRadians(angle);
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec) - viewPaddingHorizontal;
        int radius = (int) (desiredWidth / 2 / Math.cos(angle));
        // Worked example with a 400 px spec and 40 px padding: desiredWidth 320, radius (int)(160
        // / cos 22.5°) = 173, and height (int)(173 - 160 · tan 22.5°) = 106, so the measured
        // height is 186.
        int desiredHeight = (int) (radius - desiredWidth / 2 * Math.tan(angle));
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(desiredWidth + viewPaddingHorizontal, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(desiredHeight + viewPaddingHorizontal, MeasureSpec.EXACTLY)
        );

        int centerX = getMeasuredWidth() / 2;
        int centerY = (int) (padding + radius);
        // With those numbers, the center is (200, 213) and the arc ends sit about 66 px above it,
        // near (40, 146) and (360, 146), where the end dots are drawn.
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public void setSunDrawable(Drawable drawable) {
        if (drawable == null) return;
        // setBounds must run before the drawable is drawn; a null drawable leaves the previous one
        // in place.
        sunDrawable = drawable;
        // 设置图标边界
        sunDrawable.setBounds(0, 0, sunSize, sunSize);
    }
}
