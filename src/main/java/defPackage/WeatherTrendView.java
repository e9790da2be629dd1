package defPackage;

import app.feature.main.weather.ResourceConstants;
import app.feature.main.weather.ResourceIds;
import app.weather.core.main.DrawableIds;
import app.weather.core.main.data.model.codes.WeatherCodes;
import app.weather.core.main.widget.chart.DimensionUtils;
import app.weather.core.main.widget.chart.ColorUtils;
import lib.weather.sdk.data.view.level.WidgetLayout;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class WeatherTrendView extends View {
    public  float iconSize;
    public  int topPadding;
    public  int labelBaseY;          // 右侧标签基线 Y 坐标
    public  int cornerRadius = 10;    // 条目背景圆角半径
    public  int itemSpacing;         // 相邻温度点的水平间距
    public  float textSize;            // 标签文字大小
    public  int screenWidth;         // 屏幕宽度（由系统资源获得）
    public  int leftLabelX;          // 左侧标签 X 坐标
    public  int bottomLabelX;        // 右侧标签 X 坐标

    public  int topLabelY;           // 左侧标签基线 Y 坐标
    public  Paint axisPaint;
    public  Paint dateLabelPaint;    // 日期标签文字画笔
    public  int selectedIndex = 0;     // 当前选中的标签索引（滚动后重新计算）
    public  TextPaint labelTextPaint;
    public int visibleWidth =0;//可滑动的距离。
    public  int pillTextY = 0;
    public  Paint markerFillPaint;
    public  Paint markerStrokePaint;
    public  int scrollOffset = 0;
    public  Paint pillPaint;
    public  TextPaint pillTextPaint;
    public  int minHeight;           // 视图最小高度

    public  int pillHeight = 0;     // 空气质量背景和文字高度

    public  Paint curveStrokePaint; // 曲线描边画笔
    public  Paint curveFillPaint;    // 曲线下方填充画笔

    public  Paint dividerPaint;      // 垂直分隔线画笔

    public  List<Float> dividerXs = new ArrayList<>();

    public  int firstLabelY = 0;

    public  int gradientStartColor = 0;
    public  int gradientEndColor = 0;

    public  int measuredWidth;
    public  int chartBottomY;
    public  int leftPadding;

    public  List<WidgetLayout> weatherBeans = new ArrayList<>();
    public  List<Pair<Integer, String>> iconSegments = new ArrayList<>();
    public  List<Pair<Integer, Integer>> airQualitySegments = new ArrayList<>();
    public  List<PointF> curvePoints = new ArrayList<>();
    public  int chartHeight;         // 图表实际绘制高度
    public  Paint itemBackgroundPaint;
    public  TextPaint tempTextPaint;
    public  Path curvePath = new Path();
    public  Path fillPath = new Path();
    public  Map<String, Bitmap> iconBitmaps = new HashMap<>();

    public  int backgroundColor;
    public  boolean airQualityVisible = true;

    public  int baseHeight;          // XML 中设定的基础高度


    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public WeatherTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceConstants.STYLEABLE_ATTRS);
        baseHeight = (int) typedArray.getDimension(ResourceConstants.HEIGHT_ATTR, DimensionUtils.dpToPx(context, 70));
        itemSpacing = (int) typedArray.getDimension(ResourceConstants.STATE_ONE, DimensionUtils.dpToPx(context, 30));
        pillHeight = (int) (itemSpacing / 1.6f);
        backgroundColor = typedArray.getColor(ResourceConstants.COLOR_ATTR, Color.WHITE);
        typedArray.recycle();

        setBackgroundColor(backgroundColor);
        initDimensions(context);
        initPaints(context);

        loadIconBitmaps();
    }

    private int getScrollBarX() {
        int scrollX = (weatherBeans.size()-1)*itemSpacing*scrollOffset / visibleWidth + leftPadding;
        return scrollX == 0 ? 100 : scrollX;
    }

    // 计算当前滚动位置对应的曲线 Y 坐标（用于绘制选中点提示）
    private int getTempBarY()
    {
        int centerX = getScrollBarX() + itemSpacing / 2;
        int fromY = 0;
        int toY = 0;
        int currentX = leftPadding;
        Point beanFrom = null;
        Point beanTo = null;
        int i;
        for (i = 0; i < weatherBeans.size(); i++)
        {
            currentX += itemSpacing;
            if (centerX < currentX)
            {
                break;
            }
        }
        if (i + 1 < weatherBeans.size())
        {
            beanFrom = weatherBeans.get(i).origin;
            beanTo = weatherBeans.get(i + 1).origin;
        }

        if (beanTo != null && beanFrom != null)
        {
            fromY = beanFrom.y;
            toY = beanTo.y;
            int startX = weatherBeans.get(i).itemBounds.left;
            return (int) (fromY + (centerX - startX) * 1.0/itemSpacing * (toY - fromY));
        } else
        {
            return weatherBeans.get(weatherBeans.size()-1).origin.y;
        }
    }

    // 绘制日期标签，并在首次绘制时向外回调各标签坐标
    public final void drawDateLabels(Canvas canvas) {
        dateLabelPaint.setTextAlign(Paint.Align.LEFT);
        dateLabelPaint.setTextSize(DimensionUtils.spToPx(base.application.context.AppGlobals.getContext2(),10));
        Paint.FontMetricsInt metrics = dateLabelPaint.getFontMetricsInt();

        int y = 0;

        for (int i = 0; i < weatherBeans.size(); i++) {
            if (i % 2 !=0) {
                WidgetLayout bean = weatherBeans.get(i);
                Rect rect = new Rect(
                        bean.labelBounds.left,
                        bean.labelBounds.bottom + 20,
                        bean.labelBounds.right,
                        bean.labelBounds.bottom + pillHeight
                );
                y = (rect.top + rect.bottom - metrics.bottom - metrics.top) / 2;

                // 左对齐绘制，使 rect.left 即为文本起点
                canvas.drawText(bean.tag, bean.labelBounds.left, y, dateLabelPaint);
            }
        }

        dateLabelPaint.setTextSize(DimensionUtils.spToPx(base.application.context.AppGlobals.getContext2(),11));


        if (coordinateListener != null && !notified) {
            notified = true;
            // 回调给外部各标签的位置
            coordinateListener.onLeftLabel(leftLabelX+ StringDecoder.decode(new byte[]{}, new byte[]{}), topLabelY -measureTextHeight(leftLabelX+StringDecoder.decode(new byte[]{}, new byte[]{}),dateLabelPaint)); // 左侧标签
            coordinateListener.onRightLabel(bottomLabelX+ StringDecoder.decode(new byte[]{}, new byte[]{}), labelBaseY - measureTextHeight(bottomLabelX+StringDecoder.decode(new byte[]{}, new byte[]{}),dateLabelPaint));  // 右侧标签
            if(airQualityVisible){
                coordinateListener.onAirQualityY(pillTextY - measureTextHeight(StringDecoder.decode(new byte[]{}, new byte[]{}),dateLabelPaint)); // 第一条空气质量
                coordinateListener.onFirstLabelY(firstLabelY - measureTextHeight(StringDecoder.decode(new byte[]{}, new byte[]{}),dateLabelPaint)); // 第一条标签
            }
            coordinateListener.onSelectedLabelY(y - measureTextHeight(StringDecoder.decode(new byte[]{}, new byte[]{}),dateLabelPaint)); // 初始选中标签
        }
    }

    public boolean notified = false;

    public final Bitmap decodeScaledBitmap(String resName, float reqW, float reqH) {
        int resId = getResourceId(resName);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, opts);

        int srcW = opts.outWidth;
        int srcH = opts.outHeight;
        opts.inSampleSize = 1;
        if (srcW > reqW || srcH > reqH) {
            int halfW = Math.round((float) srcW / reqW);
            int halfH = Math.round((float) srcH / reqH);
            opts.inSampleSize = Math.max(halfW, halfH);
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), resId, opts);
    }

    public final void drawSelectedLabel(Canvas canvas) {
        Paint.FontMetricsInt metrics = tempTextPaint.getFontMetricsInt();
        for (int i = 0; i < weatherBeans.size(); i++) {
            if (selectedIndex == i) {
                WidgetLayout contentBean = weatherBeans.get(i);
                String labelText = contentBean.value + StringDecoder.decode(new byte[]{}, new byte[]{});
                int scrollBarY = getTempBarY();
                int scrollBarX = getScrollBarX()+ itemSpacing / 2;
                canvas.drawCircle(scrollBarX, scrollBarY, 10, markerFillPaint);
                canvas.drawCircle(scrollBarX, scrollBarY, 10, markerStrokePaint);
                labelText = contentBean.title+" "+WeatherCodes.getDisplayName(contentBean.subtitle)+" "+labelText;
                int width = labelText.length() == 0 ? 0 : measureTextWidth(labelText, tempTextPaint);
                int x2 = scrollBarX + width + DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),15);
                Drawable pillDrawable;
                int x1;
                Rect rect;
                if(scrollOffset==0 ||  visibleWidth - scrollOffset - (x2 - scrollBarX) >= -10){
                    pillDrawable = compat.content.res.ResourceCompat.getDrawable(base.application.context.AppGlobals.getContext2(),
                            DrawableIds.PILL_RIGHT);
                    pillDrawable.setBounds(
                            scrollBarX,
                            scrollBarY - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),30)- 20 ,
                            x2,
                            scrollBarY - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),4) - 20
                    );
                    rect = new Rect(
                            scrollBarX,
                            scrollBarY - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),30)- 20 ,
                            x2,
                            scrollBarY - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),4) - 20
                    );
                }else{
                    pillDrawable = compat.content.res.ResourceCompat.getDrawable(base.application.context.AppGlobals.getContext2(),
                            DrawableIds.PILL_LEFT);
                    x1 = scrollBarX - (x2 -scrollBarX);
                    pillDrawable.setBounds(
                            x1,
                            scrollBarY - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),30)- 20 ,
                            scrollBarX,
                            scrollBarY - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),4) - 20
                    );
                    rect = new Rect(
                            x1,
                            scrollBarY - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),30)- 20 ,
                            scrollBarX,
                            scrollBarY - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),4) - 20
                    );
                }
                pillDrawable.draw(canvas);

                int textBaseline = (rect.top + rect.bottom - metrics.bottom - metrics.top) / 2;
                tempTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(labelText, rect.centerX(), textBaseline, tempTextPaint);
            }
        }
    }

    public final void drawCurve(Canvas canvas) {
        curvePath.reset();
        fillPath.reset();
        curvePoints.clear();

        for (int i = 0; i < weatherBeans.size(); i++) {
            WidgetLayout bean = weatherBeans.get(i);
            int value = bean.value;

            curvePoints.add(new PointF(bean.origin.x, bean.origin.y));

            if (i == 0)
                continue;

            int prevValue = weatherBeans.get(i - 1).value;
            int startX = weatherBeans.get(i - 1).origin.x;
            int startY = weatherBeans.get(i - 1).origin.y;
            int endX = bean.origin.x;
            int endY = bean.origin.y;

            if (i == 1) {
                // 第一段曲线起点
                curvePath.moveTo(startX, startY);
                fillPath.moveTo(startX, startY);
            }

            // 左右控制点形成平滑曲线
            if (value < prevValue) {
                curvePath.cubicTo(
                        (startX + endX) / 2, (startY + endY) / 2 - 14,
                        (startX + endX) / 2, (startY + endY) / 2 + 14,
                        endX, endY);

                fillPath.cubicTo(
                        (startX + endX) / 2, (startY + endY) / 2 - 14,
                        (startX + endX) / 2, (startY + endY) / 2 + 14,
                        endX, endY);
            } else if (value > prevValue) {
                curvePath.cubicTo(
                        (startX + endX) / 2, (startY + endY) / 2 + 14,
                        (startX + endX) / 2, (startY + endY) / 2 - 14,
                        endX, endY);

                fillPath.cubicTo(
                        (startX + endX) / 2, (startY + endY) / 2 + 14,
                        (startX + endX) / 2, (startY + endY) / 2 - 14,
                        endX, endY);
            } else {
                curvePath.cubicTo(
                        (startX + endX) / 2, (startY + endY) / 2,
                        (startX + endX) / 2, (startY + endY) / 2,
                        endX, endY);

                fillPath.cubicTo(
                        (startX + endX) / 2, (startY + endY) / 2,
                        (startX + endX) / 2, (startY + endY) / 2,
                        endX, endY);
            }

            // 最后一个点后的尾巴
            if (i == weatherBeans.size() - 1) {
                endX =  bean.origin.x;
                endY = bean.origin.y;
                int nextX = endX + itemSpacing;
                if (i % 2 == 0) {
                    curvePath.cubicTo(
                            (endX + nextX) / 2, (endY + endY) / 2 - 7,
                            (endX + nextX) / 2, (endY + endY) / 2 + 7,
                            nextX, endY);

                    fillPath.cubicTo(
                            (endX + nextX) / 2, (endY + bean.origin.y) / 2 - 7,
                            (endX + nextX) / 2, (endY + bean.origin.y) / 2 + 7,
                            nextX, bean.origin.y);
                } else {
                    if (value > prevValue) {
                        curvePath.cubicTo(
                                (endX + nextX) / 2, (endY + endY) / 2 + 7,
                                (endX + nextX) / 2, (endY + endY) / 2 - 7,
                                nextX, endY);

                        fillPath.cubicTo(
                                (endX + nextX) / 2, (endY + bean.origin.y) / 2 + 7,
                                (endX + nextX) / 2, (endY + bean.origin.y) / 2 - 7,
                                nextX, bean.origin.y);
                    } else {
                        curvePath.cubicTo(
                                (endX + nextX) / 2, (endY + endY) / 2,
                                (endX + nextX) / 2, (endY + endY) / 2,
                                nextX, endY);

                        fillPath.cubicTo(
                                (endX + nextX) / 2, (endY + bean.origin.y) / 2,
                                (endX + nextX) / 2, (endY + bean.origin.y) / 2,
                                nextX, bean.origin.y);
                    }
                }

                // 将填充区域闭合到底部
                if(!airQualityVisible){
                    fillPath.lineTo(nextX, chartBottomY + 40);
                    fillPath.lineTo(weatherBeans.get(0).origin.x, chartBottomY + 40);
                }else{
                    fillPath.lineTo(nextX, chartBottomY + 10);
                    fillPath.lineTo(weatherBeans.get(0).origin.x, chartBottomY + 10);
                }

                fillPath.lineTo(weatherBeans.get(0).origin.x, weatherBeans.get(0).origin.y);
            }
        }

        canvas.drawPath(curvePath, curveStrokePaint);
        canvas.drawPath(fillPath, curveFillPaint);
    }

    public final void drawItemBackgrounds(Canvas canvas) {
        Paint.FontMetricsInt metrics = dateLabelPaint.getFontMetricsInt();

        for (int i = 0; i < weatherBeans.size(); i++) {
            WidgetLayout bean = weatherBeans.get(i);
            RectF rect = new RectF(bean.itemBounds);
            if(i == 0){
                firstLabelY = (bean.itemBounds.top + bean.itemBounds.bottom
                        - metrics.bottom - metrics.top) / 2;
            }
            int color = ColorUtils.getColor(base.application.context.AppGlobals.getContext2(),bean.colorKey);
            labelTextPaint.setColor(color);
            itemBackgroundPaint.setColor(color);
            if(!airQualityVisible)return;
            if (i == selectedIndex) {
                itemBackgroundPaint.setAlpha(128);
                Rect rect2 = new Rect(
                        getScrollBarX(),
                        bean.itemBounds.top - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),20),
                        getScrollBarX()+  itemSpacing,
                        bean.itemBounds.top - DimensionUtils.dpToPxInt(base.application.context.AppGlobals.getContext2(),0)
                );
                int baseline = (rect2.top + rect2.bottom - metrics.bottom - metrics.top) / 2;
                labelTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(bean.label, rect2.centerX(), baseline, labelTextPaint);
            } else {

                itemBackgroundPaint.setAlpha(64);
            }
            canvas.save();
            // 裁掉底部区域，使圆角只显示在顶部
            canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom - cornerRadius);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, itemBackgroundPaint);
            canvas.restore();
        }
    }

    public final void drawAirQualityPills(Canvas canvas) {
        if (airQualitySegments == null || airQualitySegments.size() < 1) return;
        Paint.FontMetricsInt metrics = pillTextPaint.getFontMetricsInt();
        int sum = 0;
        int rightX = 0;
        for (int i = 0; i < airQualitySegments.size(); i++) {
            sum += airQualitySegments.get(i).first;
            int leftX = (i == 0 ? leftPadding : rightX + 1);
            rightX = leftPadding + sum * itemSpacing - 2;
            if(!airQualityVisible)break;

            int top = chartHeight - topPadding - pillHeight;
            int bottom = chartHeight - topPadding;
            Rect bgRect = new Rect(leftX, top, rightX, bottom);

            float ratio = ColorUtils.getAlphaFraction(airQualitySegments.get(i).second);

            pillPaint.setAlpha((int) (255 * ratio));
            canvas.drawRoundRect(leftX, top, rightX, bottom, 6, 6, pillPaint);

            int textBaseline = (bgRect.top + bgRect.bottom - metrics.bottom - metrics.top) / 2;

            pillTextY = textBaseline;
            pillTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(airQualitySegments.get(i).second + StringDecoder.decode(new byte[]{}, new byte[]{}), bgRect.centerX(), textBaseline,
                    pillTextPaint);
        }
    }

    public final void drawDividers(Canvas canvas) {
        dividerXs.clear();
        int endY = chartHeight - leftPadding;
        int sum = 0;
        float dividerX = leftPadding;
        dividerXs.add(dividerX);

        for (int i = 0; i < iconSegments.size(); i++) {
            sum += iconSegments.get(i).first;
            if(sum > curvePoints.size()-1)sum = curvePoints.size()-1;
            dividerX = leftPadding + sum * itemSpacing;
            float dividerY = curvePoints.get(sum).y + 1.0F;
            dividerXs.add(dividerX);
            canvas.drawLine(dividerX, dividerY, dividerX, endY, dividerPaint);
        }

        if (iconSegments.get(iconSegments.size()-1).first == 1 && dividerXs.size()>1) {
            dividerXs.remove(dividerXs.get(dividerXs.size()-1));
        }
    }

    public final void drawIcons(Canvas canvas) {
        canvas.save();
        int left = getScrollBarX();

        float centerY = labelBaseY + iconSize ;
        for (int i = 0; i < dividerXs.size()-1; i++) {
            float startX = dividerXs.get(i);
            float endX = dividerXs.get(i + 1);
            boolean flag = false;
            if (startX < left &&  endX < this.screenWidth + left) {
                startX = left;
                flag = true;
            }
            if (endX > left + this.screenWidth && startX > left) {
                endX = left + this.screenWidth;
            }

            float centerX = (endX - startX) > iconSize
                    ? (startX + (endX - startX) / 2.0f)
                    : (flag?endX - iconSize / 2.0f:startX + iconSize / 2.0f);
            if(endX < left){
                centerX = endX - iconSize / 2.0f;
            }else if(startX > left + this.screenWidth){
                centerX = startX + iconSize / 2.0f;
            }else if(startX < left && endX > left + this.screenWidth){
                centerX = left  + screenWidth / 2.0f;
            }

            Bitmap bitmap = iconBitmaps.get(iconSegments.get(i).second);
            RectF dstRect = new RectF(centerX - iconSize / 2.0f, centerY - iconSize / 2.0f,
                    centerX + iconSize / 2.0f, centerY + iconSize / 2.0f);

            canvas.drawBitmap(bitmap, null, dstRect, null);

        }

        canvas.restore();
    }

    public final int getResourceId(String name) {
        return WeatherCodes.lookupCode(name);
    }

    public final int measureTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height() + 5;
    }

    public final int measureTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    public final void loadIconBitmaps() {
        iconBitmaps.clear();
        for (int i = 0; i < WeatherCodes.iconNames.length; i++) {
            Bitmap bmp = decodeScaledBitmap(WeatherCodes.iconNames[i], iconSize, iconSize);
            iconBitmaps.put(WeatherCodes.iconNames[i], bmp);
        }
    }

    public final void initPaints(Context context) {
        gradientStartColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        gradientEndColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setStrokeWidth(DimensionUtils.toPx(context, 1));

        curveStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curveStrokePaint.setColor(getContext().getResources().getColor(ResourceIds.menuRes));
        curveStrokePaint.setStrokeWidth(DimensionUtils.dpToPx(getContext(), 1));
        curveStrokePaint.setStyle(Paint.Style.STROKE);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setStrokeWidth(DimensionUtils.dpToPx(getContext(), 1));
        dividerPaint.setAlpha(204); // 设置透明度为 80%
        dividerPaint.setPathEffect(null); // 实线

        curveFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curveFillPaint.setStrokeWidth(DimensionUtils.toPx(context, 1));

        Shader shader = new LinearGradient(
                0, 0, 0, 200,
                gradientStartColor, gradientEndColor,
                Shader.TileMode.MIRROR);
        curveFillPaint.setShader(shader);
        curveFillPaint.setStyle(Paint.Style.FILL);
        curveFillPaint.setAlpha(70);

        dateLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dateLabelPaint.setTextSize(textSize);
        dateLabelPaint.setColor(getContext().getResources().getColor(ResourceIds.textColorRes));
        dateLabelPaint.setTextAlign(Paint.Align.CENTER);

        markerFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerFillPaint.setStrokeWidth(DimensionUtils.dpToPx(context, 2));
        markerFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        markerFillPaint.setColor(Color.WHITE);

        markerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerStrokePaint.setStrokeWidth(DimensionUtils.dpToPx(context, 2));
        markerStrokePaint.setStyle(Paint.Style.STROKE);
        markerStrokePaint.setColor(getContext().getResources().getColor(ResourceIds.menuRes));

        pillPaint = new Paint();
        pillPaint.setTextSize(1);
        pillPaint.setColor(getContext().getResources().getColor(ResourceIds.pillColorRes));
        pillPaint.setAlpha(64);
        pillPaint.setAntiAlias(true);

        pillTextPaint = new TextPaint();
        pillTextPaint.setTextSize(DimensionUtils.spToPx(getContext(), 10));
        pillTextPaint.setColor(getContext().getResources().getColor(ResourceIds.textColorRes));
        pillTextPaint.setAntiAlias(true);

        itemBackgroundPaint = new Paint();
        itemBackgroundPaint.setTextSize(1);
        itemBackgroundPaint.setColor(Color.GRAY);
        itemBackgroundPaint.setAlpha(64);
        itemBackgroundPaint.setAntiAlias(true);

        labelTextPaint = new TextPaint();
        labelTextPaint.setTextSize(DimensionUtils.spToPx(getContext(), 10));
        labelTextPaint.setColor(Color.YELLOW);
        labelTextPaint.setAntiAlias(true);

        tempTextPaint = new TextPaint();
        tempTextPaint.setTextSize(DimensionUtils.spToPx(getContext(), 12));
        tempTextPaint.setColor(Color.WHITE);
        tempTextPaint.setAntiAlias(true);
    }

    public final void initDimensions(Context context) {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        minHeight = (int) (baseHeight * 2.8);
        textSize = DimensionUtils.dpToPxScaled(context, 10);
        topPadding = (int) (baseHeight * 0.4);
        leftPadding = DimensionUtils.toPx(context, 2);
        iconSize = itemSpacing;
    }

    public final int computeSelectedIndex()
    {
        int scrollBarX = getScrollBarX();
        int currentX = leftPadding - itemSpacing / 2;

        for (int i = 0; i < itemSpacing; i++)
        {
            currentX += itemSpacing;
            if (scrollBarX < currentX)
            {
                return i;
            }
        }

        return itemSpacing - 1;
    }

    // 提供给外部查询当前天气数据列表
    public List<WidgetLayout> getmWeatherBeanList() {
        return weatherBeans;
    }

    public void updateScroll(int offset, int visibleWidth) {
        this.visibleWidth = visibleWidth;
        this.scrollOffset = offset;
        selectedIndex = computeSelectedIndex();
        if (weatherBeans != null && weatherBeans.size() > 0) invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (weatherBeans.isEmpty()) return;

        drawCurve(canvas);
        drawDividers(canvas);
        drawIcons(canvas);
        drawAirQualityPills(canvas);
        drawItemBackgrounds(canvas);
        drawDateLabels(canvas);
        drawSelectedLabel(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // 高度：EXACTLY（精确）时取传入值与最小高度中的较大者，否则使用最小高度
        int widthMode = View.MeasureSpec.getMode(heightMeasureSpec);
        chartHeight = (widthMode == View.MeasureSpec.EXACTLY ?
                Math.max(widthSize, minHeight) :
                minHeight);

        int contentWidth = 0;
        if (weatherBeans.size() > 1) {
            contentWidth = topPadding + itemSpacing
                    * (weatherBeans.size() - 1)
                    + itemSpacing / 2;
        }
        measuredWidth = Math.max(screenWidth, contentWidth);

        setMeasuredDimension(measuredWidth, chartHeight);
    }

    @Override
    public void onSizeChanged(int newW, int newH, int oldW, int oldH) {
        super.onSizeChanged(newW, newH, oldW, oldH);
        // 在尺寸变化时（如布局完成后）重新初始化依赖尺寸的变量
        initDimensions(base.application.context.AppGlobals.getContext2());
    }

    // 接口：向外部报告各标签的坐标
    public interface CoordinateListener {
        void onLeftLabel(String text, int topY);

        void onRightLabel(String text, int bottomY);

        void onAirQualityY(int airQualityY);

        void onFirstLabelY(int firstLabelY);

        void onSelectedLabelY(int selectedLabelY);
    }

    public CoordinateListener coordinateListener;

    public void setCoordinateListener(CoordinateListener listener) {
        this.coordinateListener = listener;
    }


    public void setShowAirQuality(boolean show) {
        airQualityVisible = show;
    }
}
