/*
 * Draws a horizontally scrollable 24-hour weather chart: a smoothed temperature curve with a
 * gradient fill, dividers and one icon per run of equal weather codes, wind badges, per-hour
 * air-quality bars, hour labels and a bubble for the selected hour. setHourData turns beans into
 * HourEntry objects and calls refreshLayout, which derives the value range, the per-entry
 * rectangles and points, the run groups and the qualifying ranges, then requests layout and a
 * redraw. onMeasure sets measuredWidth and measuredHeight, which computeLayoutRects reads, so
 * onSizeChanged rebuilds the rectangles once the size is known. updateScroll supplies the scroll
 * offset and range, which getScrollBarX turns into the x position behind the selection, the bubble
 * and the interpolated dot. A CoordinateListener is told label y positions once and is sent a
 * dismissal callback through a main-thread Handler.
 */
package defPackage;

import app.module.core.support.StringDecoder;
import app.core.base.ui.util.DimenUtil;
import app.core.base.weather.ColorRes;
import StringDecoder.feature.weather.ui.DrawableIds;
import app.core.base.weather.StyleableIds;
import app.core.base.weather.chart.model.HourEntry;
import weatherapp.module.core.res.util.AqiUtils;
import weatherapp.module.core.res.util.WeatherUtils;
import runtime.app.context.AppContext;
import androidx.core.content.ContextCompat;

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
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;

/**
 * 24小时天气呈视图
 */
public class WeatherTrendView extends View {

    /**
     * Rebuilt on every drawTrendLine call from each entry's point; drawTempDividers reads it for
     * the divider tops, so drawTrendLine must run first in onDraw.
     */
    public List<PointF> points = new ArrayList<>();
    public TextPaint labelPaint;
    /**
     * Set by updateTempRange from the entries' hour values; valueToPoint maps maxTemp to chartTop
     * and lower values downward toward chartBottom.
     */
    public int minTemp;
    public int maxTemp;

    /**
     * Vertical band of the curve in pixels, reset to 40dp and 130dp by refreshLayout; chartHeight
     * comes from the styled attribute (default 70dp) and only drives minHeight and
     * verticalPadding.
     */
    public int chartTop;
    public int chartBottom;
    public int chartHeight;
    /**
     * Width of one hour column in pixels; every x position in the chart is leftPadding plus a
     * multiple of it.
     */
    public int itemWidth;

    /**
     * Height of the bottom badge strip, set in the constructor to itemWidth / 1.6, e.g. itemWidth
     * 90px gives 56px.
     */
    public int badgeHeight = 0;

    /**
     * Index of the entry under the scroll bar, recomputed by updateScroll; -1 when there are no
     * entries, which makes drawSelectedItem draw nothing.
     */
    public int selectedIndex = 0;

    /**
     * Text baselines recorded while drawing (airTextY by drawAirBadges, dateTextY by drawBars) and
     * later reported through the listener by drawDateLabels.
     */
    public int airTextY = 0;
    public int dateTextY = 0;

    /**
     * Index pairs {start, end} from computeGroupRanges; drawGroupIcons and postAutoDismiss use the
     * badgeRect of both ends to get the horizontal span.
     */
    public ArrayList<int[]> groupRanges;

    public int backgroundColor;

    public CoordinateListener listener;

    /**
     * Runs of consecutive equal weather codes as (count, code), in entry order; drawTempDividers
     * and drawIcons both walk it.
     */
    public List<Pair<Integer, String>> dateGroups = new ArrayList<>();

    /**
     * Replaced as a whole by setHourData; most drawing methods index into it directly and assume
     * it is not empty.
     */
    public List<HourEntry> hourEntries = new ArrayList<>();

    public Paint pointStrokePaint;

    public Paint pointFillPaint;

    public Paint barPaint;

    // 分组竖线
    public Paint guidePaint;

    public Paint gradientPaint;

    // 折线
    public Paint trendLinePaint;

    // 日期文字
    public Paint axisTextPaint;

    public Paint dividerPaint;

    /**
     * Bottom of the air bars minus cornerRadius, set by computeLayoutRects; drawTrendLine closes
     * the gradient area a fixed offset below it.
     */
    public int baselineY;

    /**
     * Once true, drawDateLabels stops reporting positions; setIsCoordinate(false) makes the next
     * draw report them again.
     */
    public boolean isCoordinateSet;

    /**
     * Runs of equal fallbackHour values as (count, value); buildGroups only appends, so
     * refreshLayout must clear it first.
     */
    public List<Pair<Integer, Integer>> airGroups = new ArrayList<>();

    /**
     * Group boundary x positions, starting at leftPadding; drawIcons places one icon between each
     * consecutive pair.
     */
    public List<Float> dividerX = new ArrayList<>();

    /**
     * Bitmaps keyed by weather code, each scaled toward an itemSpacing square by loadIcons.
     */
    public Map<String, Bitmap> iconCache = new HashMap<>();

    public float textSize;

    public Bitmap dayIcon;

    public Bitmap nightIcon;

    public Bitmap windIcon;

    public int verticalPadding; // 底部内边距

    public int leftPadding;     // 左侧内边距

    public int measuredWidth;   // 控件测量后的宽度

    public int measuredHeight;  // 控件测量后的高度

    public int minHeight; // 最小高度

    public int viewWidth; // 屏幕宽度

    /**
     * In pixels; also the gap between baselineY and the badge strip, and the height drawBars clips
     * off the bottom of each bar.
     */
    public int cornerRadius = 10; // 圆角半径

    public float itemSpacing; // 天气图标尺寸

    public TextPaint selectedTextPaint;

    // 使用Handler控制自动消失
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by postAutoDismiss after a 1500 ms delay; it only notifies the listener and leaves
     * selectedIndex unchanged.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            // 自动消失逻辑
            if (listener != null) {
                listener.onDismiss();
            }
        }
    };

    /**
     * With endHour, a half-open window [startHour, endHour) checked by isInHourRange when
     * setHourData substitutes codes.
     */
    public int startHour;                 // 起始小时

    public int endHour;        // 结束小时

    public boolean showAirQuality = true;// 是否显示空气质量

    public TextPaint airTextPaint;

    public int startColor = 0;

    public int endColor = 0;

    /**
     * Supplied by updateScroll; getScrollBarX uses the ratio scrollOffset / scrollRange and treats
     * a zero range as no scroll.
     */
    public int scrollRange = 0;

    public int scrollOffset = 0;

    /**
     * Both paths are reused across frames and reset at the start of drawTrendLine.
     */
    public Path tempPath = new Path();

    public Path areaPath = new Path();

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public WeatherTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before initDimensions and initPaints because both derive sizes from
     * chartHeight and itemWidth.
     */
    public WeatherTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.trendStyleable);

        chartHeight = (int) ta.getDimension(StyleableIds.chartHeight, DimenUtil.dpToPx(context, 70));
        itemWidth = (int) ta.getDimension(StyleableIds.itemWidth, DimenUtil.dpToPx(context, 30));
        badgeHeight = (int) (itemWidth / 1.6f);
        backgroundColor = ta.getColor(StyleableIds.backgroundColor, Color.WHITE);
        // All attribute values are copied into fields before the TypedArray is recycled.
        ta.recycle();

        // 设置背景颜色
        setBackgroundColor(backgroundColor);

        // Order matters: initDimensions sets textSize, used by initPaints for axisTextPaint, and
        // itemSpacing, used by loadIcons for the icon size.
        initDimensions(context);
        initPaints(context);

        loadIcons();

    }

    //----------------- 加载图标和气质标签 Start -----------------

    public final void loadIcons() {
        iconCache.clear();
        for (int i = 0; i < WeatherUtils.codes.length; i++) {
            float width = itemSpacing, height = itemSpacing;
            Bitmap bitmap = loadScaledBitmap(WeatherUtils.codes[i], width, height);
            iconCache.put(WeatherUtils.codes[i], bitmap);
        }
    }

    public final int getIconResId(String code) {
        return WeatherUtils.getIconResByCode(code);
    }

    /**
     * Two-pass decode: the first pass reads only the bounds, the second decodes with a sample size
     * that shrinks the image toward the target; e.g. a 192x192 source with a 90px target gives
     * ratios round(2.13) = 2, so the bitmap is decoded at about 96x96. Sources already within the
     * target keep inSampleSize 1.
     */
    public final Bitmap loadScaledBitmap(String resId, float targetWidth, float targetHeight) {
        int id = getIconResId(resId);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), id, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (width > targetWidth || height > targetHeight) {
            final int widthRatio = Math.round((float) width / (float) targetWidth);
            final int heightRatio = Math.round((float) height / (float) targetHeight);
            inSampleSize = Math.max(widthRatio, heightRatio);
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), id, options);
    }

    /**
     * Cancels any pending dismissal first, then re-posts it only when the selected column's center
     * lies strictly inside the horizontal span of one of the groupRanges; otherwise no dismissal
     * is scheduled.
     */
    public void postAutoDismiss() {
        handler.removeCallbacks(dismissRunnable);
        if (hourEntries == null || hourEntries.isEmpty() || selectedIndex >= hourEntries.size()) {
            return;
        }
        HourEntry hour = hourEntries.get(selectedIndex);
        // Center of the column under the scroll bar, the same x that drawSelectedItem uses for the
        // selected dot.
        int mCenterX = getScrollBarX() + itemWidth / 2;
        if (groupRanges == null || groupRanges.isEmpty()) {

        } else {
            for (int r = 0; r < groupRanges.size(); r++) {
                int[] range = groupRanges.get(r);
                int start = range[0];
                int end = range[1];
                Rect startRect = hourEntries.get(start).badgeRect;
                Rect endRect = hourEntries.get(end).badgeRect;
                if (mCenterX > startRect.left && mCenterX < endRect.right) {
                    // 延迟1500毫秒后取消选中
                    handler.postDelayed(dismissRunnable, 1500);
                }
            }
        }
    }

    /**
     * Receives y positions for overlay labels, each computed as a text baseline minus textHeight,
     * plus a dismissal signal.
     */
    public interface CoordinateListener {
        void onSelectedLabelY(int y);

        void onDateTextY(int y);

        void onAirTextY(int y);

        void onMaxTemp(String tempText, int y);

        void onMinTemp(String tempText, int y);

        /**
         * 在用户未操作某一项一段时间后,执行回调1.5s
         */
        void onDismiss();
    }

    public void setCoordinateListener(CoordinateListener listener1) {
        this.listener = listener1;
    }

    public void setShowAirQuality(boolean showAirQuality) {
        this.showAirQuality = showAirQuality;
    }

    public List<HourEntry> getmWeatherBeanList() {
        return hourEntries;
    }

    /**
     * Passing false lets the next drawDateLabels call report the label positions once more.
     */
    public void setIsCoordinate(Boolean isCoordinate) {
        this.isCoordinateSet = isCoordinate;
    }

    /**
     * 设置24小时数据以及起止小时
     */
    public void setHourData(List<Hour24WthBean> list, String startTime, String endTime) {
        // Start and end hours are updated even when the list is null or empty, in which case the
        // previous entries and layout are kept.
        startHour = AqiUtils.parseLeadingInt(startTime);
        endHour = AqiUtils.parseLeadingInt(endTime);
        if (list != null && list.size() >= 1) {
            List<HourEntry> entries = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (Hour24WthBean bean : list) {
                    String code = bean.getCode();
                    // 不在起止小时范围内时替换天气代码
                    if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !isInHourRange(bean.getHour())) {
                        code = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !isInHourRange(bean.getHour())) {
                        code = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // fallbackHour takes the wind-speed text parsed as an integer; text that is
                    // not a plain integer makes Integer.parseInt throw NumberFormatException and
                    // the whole update is abandoned before hourEntries changes.
                    HourEntry entry = new HourEntry(code, (int) bean.getTemp(), bean.getHour());
                    entry.fallbackHour = Integer.parseInt(WeatherUtils.getWindSpeedText(AppContext.getContext2(),
                            bean.getWspd(), false));
                    // cachedHour holds the air-quality index, later used for bar height, color and
                    // label.
                    entry.cachedHour = bean.getAqi_index();
                    entries.add(entry);
                }
            }
            // The new list replaces the old one before refreshLayout recomputes every derived
            // structure.
            hourEntries = entries;
            refreshLayout();
        }
    }

    /**
     * Half-open range: with start 6 and end 18, hour 6 is inside and hour 18 is not; when endHour
     * is not greater than startHour no hour is inside.
     */
    public final boolean isInHourRange(int hour) {
        return hour >= startHour && hour < endHour;
    }

    //----------------- 加载图标和气质标签 End -----------------

    //----------------- 核心绘制逻辑 Start -----------------

    public final Point valueToPoint(int index, int temp) {
        // x is passed through unchanged; y uses integer pixels per unit, e.g. chartTop 120,
        // chartBottom 390, max 30, min 20 gives 270 / 10 = 27 per unit, so a value of 25 maps to
        // 120 + 27 * 5 = 255. When all values are equal the delta is 0 and every point sits on
        // chartTop.
        int tempDelta = maxTemp - minTemp;
        double deltaY = tempDelta == 0 ? 0 : (chartBottom - chartTop) / tempDelta;
        double y = chartTop + deltaY * (maxTemp - temp);
        return new Point(index, (int) y);
    }

    /**
     * Derives size fields from chartHeight and itemWidth; it is rerun by onSizeChanged, which
     * leaves the results unchanged since those inputs are fixed after construction.
     */
    public final void initDimensions(Context context) {
        DisplayMetrics display = this.getResources().getDisplayMetrics();
        viewWidth = display.widthPixels;
        int displayHeight = this.getResources().getDisplayMetrics().heightPixels;
        // 最小高度调整为仅到折线图区域下方
        minHeight = (int) (chartHeight * 3.5);

        textSize = DimenUtil.spToPxScaled(context, 10);

        // E.g. chartHeight 210px gives minHeight 735px and verticalPadding 84px.
        verticalPadding = (int) (chartHeight * 0.4);

        leftPadding = DimenUtil.dpToPxScaled(context, 2);

        // Icons are sized to exactly one column width.
        itemSpacing = itemWidth;
    }

    public final void initPaints(Context context) {
        // 初始化颜色值
        startColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        endColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(DimenUtil.dpToPxScaled(context, 1));

        // 折线
        trendLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trendLinePaint.setColor(getContext().getResources().getColor(ColorRes.lineColor));
        trendLinePaint.setStrokeWidth(DimenUtil.dpToPx(getContext(), 1));
        trendLinePaint.setStyle(Paint.Style.STROKE);

        // 分组竖线
        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setColor(Color.WHITE);
        guidePaint.setStrokeWidth(DimenUtil.dpToPx(getContext(), 1));
        guidePaint.setAlpha(204);
        guidePaint.setPathEffect(null);


        // 设置渐变渐变
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setStrokeWidth(DimenUtil.dpToPxScaled(context, 1));
        // The gradient runs from y 0 to 200 in mirror mode, so the fill repeats that band up and
        // down the view rather than following the chart height.
        gradientPaint.setShader(new LinearGradient(0, 0, 0, 200, startColor, endColor, Shader.TileMode.MIRROR));
        gradientPaint.setStyle(Paint.Style.FILL);
        // Alpha is applied on top of the shader colors, making the whole fill translucent.
        gradientPaint.setAlpha(70);

        // 日期文字
        axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisTextPaint.setTextSize(textSize);
        axisTextPaint.setColor(getContext().getResources().getColor(ColorRes.textColor));
        axisTextPaint.setTextAlign(Paint.Align.CENTER);

        // 点填充
        pointFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointFillPaint.setStrokeWidth(DimenUtil.dpToPx(context, 2));
        pointFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointFillPaint.setColor(Color.WHITE);

        // 点边框
        pointStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointStrokePaint.setStrokeWidth(DimenUtil.dpToPx(context, 2));
        pointStrokePaint.setStyle(Paint.Style.STROKE);
        pointStrokePaint.setColor(getContext().getResources().getColor(ColorRes.lineColor));

        // 矩形底部
        int badgeColor = getContext().getResources().getColor(ColorRes.badgeColor);
        // badgePaint is declared further down; its alpha is overwritten per group in
        // drawAirBadges.
        badgePaint = new Paint();
        badgePaint.setTextSize(1);
        badgePaint.setColor(badgeColor);
        badgePaint.setAlpha(64);
        badgePaint.setAntiAlias(true);


        // 溢出空气文字
        airTextPaint = new TextPaint();
        airTextPaint.setTextSize(DimenUtil.spToPx(getContext(), 10));
        airTextPaint.setColor(Color.YELLOW);
        airTextPaint.setAntiAlias(true);

        // 选中的文字
        selectedTextPaint = new TextPaint();
        selectedTextPaint.setTextSize(DimenUtil.spToPx(getContext(), 12));
        selectedTextPaint.setColor(Color.WHITE);
        selectedTextPaint.setAntiAlias(true);

        // 分组标签文字
        labelPaint = new TextPaint();
        labelPaint.setTextSize(DimenUtil.spToPx(getContext(), 10));
        labelPaint.setColor(getContext().getResources().getColor(ColorRes.textColor));
        labelPaint.setAntiAlias(true);

        // 空气质量容器(背景)
        barPaint = new Paint();
        barPaint.setTextSize(1);
        barPaint.setColor(Color.GRAY);
        barPaint.setAlpha(64);
        barPaint.setAntiAlias(true);

        // Equal density and target density prevent density scaling, so the three bitmaps keep
        // their pixel size, which drawGroupIcons uses directly for the night and wind icons.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = 480;
        options.inDensity = 480;

        // 初始化图标
        dayIcon = BitmapFactory.decodeResource(getResources(), DrawableIds.dayIcon, options);
        nightIcon = BitmapFactory.decodeResource(getResources(), DrawableIds.nightIcon, options);
        windIcon = BitmapFactory.decodeResource(getResources(), DrawableIds.windIcon, options);
    }

    /**
     * Scans the entries' hour values for the extremes; the fields are only written inside the
     * loop, so an empty list keeps the previous range, and a single entry gives equal min and max.
     */
    public final void updateTempRange() {
        int max = -2147483647;
        int min = Integer.MAX_VALUE;

        // 扫描所有数据点以找到最大和最小温度值
        for (HourEntry entry : hourEntries) {
            if (entry.hour > max) {
                max = entry.hour;
                maxTemp = max;
            }
            if (entry.hour < min) {
                min = entry.hour;
                minTemp = min;
            }
        }
    }

    /**
     * Builds per-entry geometry from measuredHeight, which is 0 before the first measure; that is
     * why onSizeChanged calls it again. E.g. height 735, verticalPadding 84, badgeHeight 56 gives
     * badges from y 595 to 651 and baselineY 585.
     */
    public final void computeLayoutRects() {
        if (hourEntries == null || hourEntries.size() < 1)
            return;

        for (int i = 0; i < hourEntries.size(); i++) {
            int startX = leftPadding + i * itemWidth;
            int endX = startX + itemWidth;
            int endY = measuredHeight - verticalPadding - badgeHeight;
            // The right edge stops 2px short of the next column, leaving a visible gap between
            // badges.
            Rect badgeRect = new Rect(startX, endY, endX - 2, measuredHeight - verticalPadding);
            HourEntry h = hourEntries.get(i);
            h.badgeRect = badgeRect;
        }

        for (int i = 0; i < hourEntries.size(); i++) {
            int endX = leftPadding + i * itemWidth;
            // Each bar's bottom is baselineY + cornerRadius, exactly the badge top, so bars stand
            // on the badge strip and drawBars clips their rounded bottom corners away.
            baselineY = measuredHeight - verticalPadding - badgeHeight - cornerRadius;
            HourEntry h = hourEntries.get(i);
            // Bar height comes from AqiUtils for the entry's cachedHour value.
            int barHeight = AqiUtils.getTextSizeForLength(h.cachedHour);
            int topCornerY = baselineY - barHeight;
            // The point's x is the column's left edge, not its center; y comes from the entry's
            // hour value.
            Point point = valueToPoint(endX, h.hour);
            Rect barRect = new Rect(endX, topCornerY, endX + itemWidth - 2, baselineY + cornerRadius);
            h.barRect = barRect;
            h.airLabel = AqiUtils.getLevelLabel(h.cachedHour);
            h.point = point;
        }
    }

    /**
     * Run-length encodes weather codes and then fallbackHour values; e.g. codes A A B B B give (2,
     * A) and (3, B), and a single entry gives one run of count 1. A run is closed when the value
     * changes and the final run is added at the last index.
     */
    public final void buildGroups() {
        dateGroups.clear();
        String prevCode = "";
        int cnt = 0;
        for (int i = 0; i < hourEntries.size(); i++) {
            HourEntry h = hourEntries.get(i);
            if (i == 0) prevCode = h.code;
            // On a change the finished run is stored with its count, and counting restarts at 1
            // for the current entry.
            if (!h.code.equals(prevCode)) {
                Pair<Integer, String> dg = new Pair<>(cnt, prevCode);
                dateGroups.add(dg);
                cnt = 1;
            } else {
                cnt++;
            }
            prevCode = h.code;
            if (i == hourEntries.size() - 1) {
                Pair<Integer, String> dg = new Pair<>(cnt, prevCode);
                dateGroups.add(dg);
            }
        }

        int airPrev = 0;
        cnt = 0;
        for (int i = 0; i < hourEntries.size(); i++) {
            HourEntry h = hourEntries.get(i);
            // The first entry seeds the comparison so it starts a run instead of closing an empty
            // one.
            if (i == 0) airPrev = h.fallbackHour;
            if (h.fallbackHour != airPrev) {
                Pair<Integer, Integer> ap = new Pair<>(cnt, airPrev);
                airGroups.add(ap);
                cnt = 1;
            } else {
                cnt++;
            }
            airPrev = h.fallbackHour;
            if (i == hourEntries.size() - 1) {
                Pair<Integer, Integer> ap = new Pair<>(cnt, airPrev);
                airGroups.add(ap);
            }
        }
    }

    public final ArrayList<int[]> computeGroupRanges() {
        // Slides a window of at most three entries and records {start, end} when the start value
        // exceeds the end value by at least 4. Example hour values 20, 18, 21, 17: windows [0,1]
        // and [0,2] fail, the start moves to 1, [1,2] and [1,3] fail, the start moves to 2, then
        // 21 - 17 = 4 records {2, 3} and scanning resumes after index 3. Recorded ranges never
        // overlap.
        ArrayList<int[]> output = new ArrayList<>();
        int s = 0, n = 0;
        while (n < hourEntries.size()) {
            int len = n - s;
            // 区间不足3个点且温度下降至少4度时记录区间
            if (len < 3 && hourEntries.get(s).hour - hourEntries.get(n).hour >= 4) {
                output.add(new int[]{s, n});
                s = n + 1;
                n = s;
                continue;
            }
            // 区间过长时起点后移，温度升幅不足4度则不前进
            if (len >= 2) {
                int diff = hourEntries.get(n).hour - hourEntries.get(s).hour;
                s++;
                if (diff < 4) {
                    continue;
                }
            }
            n++;
        }
        return output;
    }

    /**
     * Returns the width of the drawn glyph bounds, which can differ slightly from the advance
     * width.
     */
    public final int measureTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    public Paint badgePaint;// 矩形背景

    /**
     * Draws one air-quality bar per entry in that entry's level color; with showAirQuality false
     * it returns during the first entry, after setting dateTextY and before drawing anything.
     */
    public final void drawBars(Canvas canvas) {
        Paint adjustedTextPaint = axisTextPaint;

        Paint.FontMetricsInt metrics = adjustedTextPaint.getFontMetricsInt(); // 获取文字高度

        for (int i = 0; i < hourEntries.size(); i++) {
            HourEntry hour = hourEntries.get(i);

            Rect rect = hour.barRect;

            RectF rectF = new RectF(rect);

            if (i == 0) {
                // Centers text vertically in the first bar: e.g. top 500, bottom 600, font top
                // -30, bottom 8 gives (1100 - 8 + 30) / 2 = 561.
                dateTextY = (rect.bottom + rect.top - metrics.bottom - metrics.top) / 2;
            }

            int color = AqiUtils.getColorForLevel(AppContext.getContext2(), hour.cachedHour);

            airTextPaint.setColor(color);// 设置空气质量颜色

            barPaint.setColor(color);// 设置空气质量背景颜色

            if (!showAirQuality) {
                return;
            }

            // The selected entry gets a stronger bar and its level label in a 20dp box just above
            // the bar, placed at the scroll bar's x rather than at the entry's own column.
            if (i == selectedIndex) {
                barPaint.setAlpha(128);
                Rect airRect = new Rect(getScrollBarX(), rect.top - DimenUtil.dpToPxInt(AppContext.getContext2(), 20), getScrollBarX() + itemWidth, rect.top - DimenUtil.dpToPxInt(AppContext.getContext2(), 0));
                int airY = (airRect.bottom + airRect.top - metrics.bottom - metrics.top) / 2;
                airTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(hour.airLabel, airRect.centerX(), airY, airTextPaint);
            } else {
                barPaint.setAlpha(64);
            }
            // Save and restore confine the clip to this bar, so the next bar is not clipped by it.
            canvas.save();
            // 裁剪掉底部圆角：高度减去圆角半径
            float clipHeight = rectF.bottom - cornerRadius;
            canvas.clipRect(rectF.left, rectF.top, rectF.right, clipHeight);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, barPaint);
            canvas.restore();
        }
    }

    /**
     * 刷新控件切换空气
     */
    public void refreshLayout() {
        // 确保在绘制前已经设置了数据
        if (hourEntries == null || hourEntries.size() < 1)
            return;
        // 清除之前的点信息
        dateGroups.clear();
        airGroups.clear();
        points.clear();
        dividerX.clear();
        // The curve band is fixed at 40dp to 130dp regardless of chartHeight.
        chartTop = DimenUtil.dpToPxInt(AppContext.getContext2(), 40);
        chartBottom = DimenUtil.dpToPxInt(AppContext.getContext2(), 130);
        updateTempRange();// 刷新温度范围
        computeLayoutRects();// 重建点、气质容器
        validateEntries();
        buildGroups();
        groupRanges = computeGroupRanges();
        // requestLayout is needed because the measured width depends on the number of entries.
        requestLayout();
        invalidate();
    }

    public final void validateEntries() {
        if (hourEntries != null && hourEntries.size() < 1) {
            return;
        }
    }

    /**
     * Draws the hour text of every odd-indexed entry below its badge, left-aligned to the badge's
     * left edge, then reports overlay label positions once. dateY ends as the last odd entry's
     * baseline; with fewer than two entries it stays 0.
     */
    public final void drawDateLabels(Canvas canvas) {
        Paint adjustedTextPaint = axisTextPaint;
        adjustedTextPaint.setTextAlign(Paint.Align.LEFT);
        adjustedTextPaint.setTextSize(DimenUtil.spToPx(AppContext.getContext2(), 10));
        Paint.FontMetricsInt metrics = adjustedTextPaint.getFontMetricsInt(); // 获取文字高度

        int dateY = 0;

        for (int i = 0; i < hourEntries.size(); i++) {

            if (i % 2 == 0) {
                continue;
            }

            HourEntry hour = hourEntries.get(i);

            Rect rect = hour.badgeRect;


            // The label box runs from 20px below the badge bottom down to badgeHeight below it,
            // and the text is centered in it vertically.
            Rect baseRect = new Rect(rect.left, rect.bottom + 20, rect.right, rect.bottom + badgeHeight);
            dateY = (baseRect.bottom + baseRect.top - metrics.bottom - metrics.top) / 2;
            canvas.drawText(hour.hourText, hour.badgeRect.left, dateY, adjustedTextPaint);
        }
        // 设置文字大小

        axisTextPaint.setTextSize(DimenUtil.spToPx(AppContext.getContext2(), 11));

        // Reports only on the first draw with a listener, then sets isCoordinateSet; each y is a
        // baseline minus the text height, giving the top edge for an overlay label.
        if (listener != null && !isCoordinateSet) {
            isCoordinateSet = true;
            listener.onMaxTemp(maxTemp + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    chartTop - textHeight(maxTemp + StringDecoder.decode(new byte[]{}, new byte[]{}), axisTextPaint));

            listener.onMinTemp(minTemp + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    chartBottom - textHeight(minTemp + StringDecoder.decode(new byte[]{}, new byte[]{}), axisTextPaint));

            if (showAirQuality) {
                listener.onAirTextY(airTextY - textHeight(StringDecoder.decode(new byte[]{}, new byte[]{}), axisTextPaint));
                listener.onDateTextY(dateTextY - textHeight(StringDecoder.decode(new byte[]{}, new byte[]{}), axisTextPaint));
            }
            listener.onSelectedLabelY(dateY - textHeight(StringDecoder.decode(new byte[]{}, new byte[]{}), axisTextPaint));
        }
    }

    /**
     * Glyph bound height plus a fixed 5px margin.
     */
    public final int textHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height() + 5;
    }

    /*
     * @Description: 根据滚动条滚动的比例，计算滚动条在时间轴上的位置
     */
    private int getScrollBarX() {
        int currentX;
        // before any scroll update (or with nothing to scroll) the bar stands at the start
        currentX = scrollRange == 0 ? leftPadding : (itemWidth) * (hourEntries.size() - 1) * scrollOffset / scrollRange + leftPadding;
        // A computed position of 0, possible only when leftPadding is 0 and nothing is scrolled,
        // is replaced by 100.
        return currentX == 0 ? 100 : currentX;
    }


    /**
     * 设置滚动和滚动范围
     */
    public void updateScroll(int mScrollOffset, int mScrollRange) {
        this.scrollRange = mScrollRange;
        this.scrollOffset = mScrollOffset;
        selectedIndex = findSelectedIndex();
        if (hourEntries == null || hourEntries.size() <= 0) {
            return;
        }
        invalidate();
    }

    /**
     * Picks the first column whose center lies to the right of the scroll bar, since after i+1
     * steps cumulativeX equals leftPadding + i * itemWidth + itemWidth / 2. E.g. itemWidth 90,
     * leftPadding 6 and bar x 1041: index 11's threshold is 1041, not greater, so index 12 is
     * chosen. Past the last center it returns the last index.
     */
    public final int findSelectedIndex() {
        int scrollBarPos = getScrollBarX();
        int cumulativeX = leftPadding - itemWidth / 2;
        for (int i = 0; i < hourEntries.size(); i++) {
            cumulativeX += itemWidth;
            if (scrollBarPos < cumulativeX) {
                return i;
            }
        }
        return hourEntries.size() - 1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 计算布局高度
        int layoutHeight = heightMode == MeasureSpec.EXACTLY ? Math.max(height, minHeight) : minHeight;

        // 计算宽度
        int layoutWidth = 0;
        if (hourEntries.size() > 1) {
            layoutWidth = verticalPadding + itemWidth * (hourEntries.size() - 1) + itemWidth / 2;
        }

        // 最终设置的宽高
        this.measuredWidth = Math.max(viewWidth, layoutWidth);
        this.measuredHeight = layoutHeight;
        // 设置控件的宽高
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initDimensions(AppContext.getContext2());
        computeLayoutRects();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hourEntries.isEmpty()) return;
        drawGroupIcons(canvas);// 绘制分组区间的图标
        drawTrendLine(canvas);// 绘制折线区域
        drawTempDividers(canvas);// 绘制分组竖线
        drawIcons(canvas);// 绘制天气图标
        drawAirBadges(canvas);// 绘制风力分组标签
        drawBars(canvas);// 绘制空气质量容器
        drawDateLabels(canvas);// 绘制日期、空气质量等文字
        drawSelectedItem(canvas);// 绘制选中项

    }

    /**
     * 绘制连接点之间的折线以及下方的渐变区域
     */
    public final void drawTrendLine(Canvas canvas) {
        tempPath.reset();
        areaPath.reset();
        points.clear();

        for (int i = 0; i < hourEntries.size(); i++) {
            HourEntry weather = hourEntries.get(i);
            int endTemp = weather.hour;
            Point point = hourEntries.get(i).point;
            PointF pointF = new PointF(point.x, point.y);

            points.add(pointF);
            // The first point only records its position; segments start from the second entry.
            if (i == 0) continue;

            int startTemp = hourEntries.get(i - 1).hour;
            Point prevPoint = hourEntries.get(i - 1).point;
            int startX = prevPoint.x;
            int startY = prevPoint.y;

            // The path starts at the first point when the second entry is reached, so a single
            // entry produces an empty path and nothing is drawn.
            if (i == 1) {
                tempPath.moveTo(startX, startY);
                areaPath.moveTo(startX, startY);
            }

            // A falling value puts the first control point above the midpoint and the second
            // below, and a rising value does the reverse, so the curve bends in the direction of
            // travel.
            if (endTemp < startTemp) {
                tempPath.cubicTo((startX + point.x) / 2, (startY + point.y) / 2 - 14,
                        (startX + point.x) / 2, (startY + point.y) / 2 + 14,
                        point.x, point.y);

                areaPath.cubicTo((startX + point.x) / 2, (startY + point.y) / 2 - 14,
                        (startX + point.x) / 2, (startY + point.y) / 2 + 14,
                        point.x, point.y);

            } else if (endTemp > startTemp) {
                tempPath.cubicTo((startX + point.x) / 2, (startY + point.y) / 2 + 14,
                        (startX + point.x) / 2, (startY + point.y) / 2 - 14,
                        point.x, point.y);

                areaPath.cubicTo((startX + point.x) / 2, (startY + point.y) / 2 + 14,
                        (startX + point.x) / 2, (startY + point.y) / 2 - 14,
                        point.x, point.y);
            } else {
                tempPath.cubicTo((startX + point.x) / 2, (startY + point.y) / 2,
                        (startX + point.x) / 2, (startY + point.y) / 2,
                        point.x, point.y);
                areaPath.cubicTo((startX + point.x) / 2, (startY + point.y) / 2,
                        (startX + point.x) / 2, (startY + point.y) / 2,
                        point.x, point.y);
            }

            // 最后一个点向右延伸一格，并封闭渐变区域
            if (i == hourEntries.size() - 1) {
                // 扩展点
                int endX = point.x + this.itemWidth;
                // The tail extension one column to the right is shaped by the last index's parity
                // first and only then by the direction of the last segment.
                if (i % 2 == 0) { // 偶数下标
                    // 使用贝塞尔曲线连接到扩展点
                    tempPath.cubicTo((endX + point.x) / 2, point.y - 7,
                            (endX + point.x) / 2, point.y + 7,
                            endX, point.y);

                    areaPath.cubicTo((endX + point.x) / 2, point.y - 7,
                            (endX + point.x) / 2, point.y + 7,
                            endX, point.y);
                } else if (endTemp > startTemp) {
                    // 使用贝塞尔曲线连接到扩展点
                    tempPath.cubicTo((endX + point.x) / 2, point.y + 7,
                            (endX + point.x) / 2, point.y - 7,
                            endX, point.y);

                    areaPath.cubicTo((endX + point.x) / 2, point.y + 7,
                            (endX + point.x) / 2, point.y - 7,
                            endX, point.y);

                } else {
                    // 使用贝塞尔曲线连接到扩展点
                    tempPath.cubicTo((endX + point.x) / 2, point.y,
                            (endX + point.x) / 2, point.y,
                            endX, point.y);
                    areaPath.cubicTo((endX + point.x) / 2, point.y,
                            (endX + point.x) / 2, point.y,
                            endX, point.y);
                }
                // 连接到底部,画成渐变区域
                if (!showAirQuality) {
                    // Without air bars the fill reaches 40px below baselineY, otherwise only 10px,
                    // keeping it above the bars.
                    areaPath.lineTo(endX, baselineY + 40);
                    areaPath.lineTo(hourEntries.get(0).point.x, baselineY + 40);
                } else {
                    areaPath.lineTo(endX, baselineY + 10);
                    areaPath.lineTo(hourEntries.get(0).point.x, baselineY + 10);
                }
                areaPath.lineTo(hourEntries.get(0).point.x, hourEntries.get(0).point.y);// 后续自动闭合
            }
        }

        // The line is drawn before the translucent fill, so the fill lies over the line.
        canvas.drawPath(tempPath, trendLinePaint);// 绘制折线
        canvas.drawPath(areaPath, gradientPaint); // 绘制渐变区域
    }

    /**
     * 绘制分组竖线并记录分组边界
     */
    public final void drawTempDividers(Canvas canvas) {
        dividerX.clear();
        int pos = 0;
        // The divider's lower end is measuredHeight minus leftPadding; its top is 1px below the
        // curve point at that index.
        int kv = measuredHeight - (leftPadding);
        float divXat = leftPadding;
        dividerX.add(divXat);

        for (int i = 0; i < dateGroups.size(); i++) {
            Pair<Integer, String> g = dateGroups.get(i);
            int cnt = g.first;
            pos += cnt;
            if (pos > points.size() - 1) pos = points.size() - 1;
            float cx = leftPadding + pos * itemWidth;
            float ty = points.get(pos).y + 1;
            divXat = cx;
            dividerX.add(divXat);
            canvas.drawLine(cx, ty, cx, kv, guidePaint);
        }

        if (dateGroups.get(dateGroups.size() - 1).first == 1 && dividerX.size() > 1) {
            dividerX.remove(dividerX.get(dividerX.size() - 1));
        }
    }

    /**
     * Places one icon per weather-code run between consecutive dividerX values, keeping it inside
     * the visible window [offset, offset + viewWidth]. E.g. a run from 600 to 1400 with offset
     * 1000 and viewWidth 1080 starts at 1000 after clamping, is wider than an icon, and gets its
     * icon at 1200.
     */
    public final void drawIcons(Canvas canvas) {
        canvas.save(); // 保存当前画布状态
        int offset = getScrollBarX();
        float tpBottom = chartBottom;
        float top = tpBottom + itemSpacing;
        for (int i = 0; i < dividerX.size() - 1; i++) {
            float startX = dividerX.get(i);
            float endX = dividerX.get(i + 1);
            float iconX = 0, tm;
            boolean center = false;
            // A run entering from the left is clamped to the window start and, when too narrow,
            // its icon is pushed against the run's right end.
            if (startX < offset && endX < viewWidth + offset) {
                center = true;
                startX = offset;
            }
            if (endX > viewWidth + offset && startX > offset) {
                endX = viewWidth + offset;
            }
            if (endX - startX > itemSpacing) {
                iconX = startX + (endX - startX) / 2;
            } else {
                tm = itemSpacing / 2f;
                if (center) {
                    iconX = endX - tm;
                } else {
                    iconX = startX + tm;
                }
            }
            // Runs wholly off one side get an icon half a column beyond their nearer end, and a
            // run wider than the window is centered on the window.
            if (endX < offset) {
                iconX = endX - itemSpacing / 2;
            } else if (startX > offset + viewWidth) {
                iconX = startX + itemSpacing / 2;
            } else if (startX < offset && endX > offset + viewWidth) {
                iconX = offset + viewWidth / 2f;
            }
            Bitmap iconBitmap = iconCache.get(dateGroups.get(i).second);
            Rect src = null;
            // With a null source rectangle the whole bitmap is scaled into an itemSpacing square
            // centered at iconX, one itemSpacing below chartBottom.
            RectF dst = new RectF(iconX - itemSpacing / 2, top - itemSpacing / 2, iconX + itemSpacing / 2, top + itemSpacing / 2);
            canvas.drawBitmap(iconBitmap, src, dst, null);
        }
        canvas.restore(); // 恢复画布状态
    }

    /**
     * 绘制风力分组标签
     */
    public final void drawAirBadges(Canvas canvas) {
        if (airGroups == null || airGroups.size() < 1) return;

        Paint.FontMetricsInt metrics = labelPaint.getFontMetricsInt(); // 获取文字高度
        int count = 0;
        int leftGroup = 0;
        int rightGroup = 0;
        for (int i = 0; i < airGroups.size(); i++) {
            count = count + airGroups.get(i).first;
            if (i == 0) {
                leftGroup = leftPadding;
            } else {
                leftGroup = rightGroup + 1;
            }
            rightGroup = leftPadding + itemWidth * count - 2;

            // With showAirQuality false the method returns inside the first iteration before
            // drawing, so no badges appear.
            if (!showAirQuality) {
                return;
            }

            // 创建范围矩形，并根据组的起始和结束索引设置矩形的边界
            float top = measuredHeight - verticalPadding - badgeHeight;
            float bottom = measuredHeight - verticalPadding;
            Rect baseRect = new Rect(leftGroup, (int) (top), rightGroup, (int) bottom);

            badgePaint.setAlpha((int) (AqiUtils.getAlphaForLevel(airGroups.get(i).second) * 255.0F));
            canvas.drawRoundRect(leftGroup, top, rightGroup, bottom, 6, 6, badgePaint);

            int groupTextY = (baseRect.bottom + baseRect.top - metrics.bottom - metrics.top) / 2;
            // Every badge shares the same vertical box, so airTextY ends as the common label
            // baseline.
            this.airTextY = groupTextY;

            // 绘制文字内容
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(airGroups.get(i).second)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), baseRect.centerX(), groupTextY, labelPaint);
        }
    }

    /**
     * 绘制分组区间的背景与图标
     */
    public final void drawGroupIcons(Canvas canvas) {
        if (groupRanges == null || groupRanges.isEmpty()) return;

        for (int rangeIndex = 0; rangeIndex < groupRanges.size(); rangeIndex++) {
            int[] range = groupRanges.get(rangeIndex);
            int startIndex = range[0];
            int endIndex = range[1];

            // Ranges whose end lies beyond the current list are skipped.
            if (hourEntries == null || hourEntries.isEmpty() || endIndex >= hourEntries.size()) {
                continue;
            }

            try {

                Rect startRect = hourEntries.get(startIndex).badgeRect;
                Rect endRect = hourEntries.get(endIndex).badgeRect;

                float startX = startRect.left;
                float endX = endRect.right;
                float rightY = endRect.bottom;
                float leftY = chartTop;

                // 绘制区间背景
                if (dayIcon != null) {
                    Rect src = new Rect(0, 0, dayIcon.getWidth(), dayIcon.getHeight());
                    RectF dst = new RectF(startX, leftY, endX, rightY);
                    canvas.drawBitmap(dayIcon, src, dst, airTextPaint);
                }

                // 绘制区间顶部图标
                if (nightIcon != null) {

                    Rect src = new Rect(0, 0, nightIcon.getWidth(), nightIcon.getHeight());

                    int dstLeft = (int) (startX + (endX - startX) / 2 - nightIcon.getWidth() / 2);
                    int dstTop = (int) (leftY + DimenUtil.dpToPxScaled(getContext(), 20));

                    int dstRight = dstLeft + nightIcon.getWidth();
                    int dstBottom = dstTop + nightIcon.getHeight();

                    RectF dst = new RectF(dstLeft, dstTop, dstRight, dstBottom);

                    canvas.drawBitmap(nightIcon, src, dst, airTextPaint);
                }

                // 绘制顶部图标下方的图标
                if (windIcon != null) {

                    int windY = (int) (leftY + DimenUtil.dpToPxScaled(getContext(), 25) + nightIcon.getHeight());
                    int windX = (int) (startX + (endX - startX) / 2 - windIcon.getWidth() / 2);
                    Rect src = new Rect(0, 0, windIcon.getWidth(), windIcon.getHeight());
                    RectF dst = new RectF(windX, windY, windX + windIcon.getWidth(), windY + windIcon.getHeight());
                    canvas.drawBitmap(windIcon, src, dst, airTextPaint);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绘制时间轴数据文字背景颜色，宽度为一格宽度，scrollBarX在一个时间时，文字背景填充
     */
    public final void drawSelectedItem(Canvas canvas) {
        Paint.FontMetricsInt metrics = selectedTextPaint.getFontMetricsInt(); // 获取文字高度
        for (int tempIndex = 0; tempIndex < hourEntries.size(); tempIndex++) {
            if (selectedIndex == tempIndex) {
                HourEntry hour = hourEntries.get(tempIndex);
                /* 绘制描述 -------------------------------------------------------- Start --------------------------- */
                Rect destRect;
                Drawable drawable = null;
                // The dot's y is interpolated between neighbouring points, so it follows the curve
                // smoothly as the bar scrolls.
                int mCenterY = getTempBarY();
                int mCenterX = getScrollBarX() + itemWidth / 2;  // 选中点的 x 坐标
                // 绘制选中的点
                canvas.drawCircle(mCenterX, mCenterY, 14, pointFillPaint);
                canvas.drawCircle(mCenterX, mCenterY, 14, pointStrokePaint);

                String hourText = hour.normalizedHourText + " " + WeatherUtils.getLocalizedNameByCode(hour.code) + " " + hour.hour + StringDecoder.decode(new byte[]{}, new byte[]{});
                // 计算文本宽度
                int textWidth = hourText.length() == 0 ? 0 : measureTextWidth(hourText, selectedTextPaint);
                int xPadding = DimenUtil.dpToPxInt(AppContext.getContext2(), 15);  // 增加x方向的填充
                int rectWidth = (int) (textWidth + xPadding);  // 背景矩形的宽度
                // 如果滚动条达到末尾，调整背景位置以避免叠边
                if (scrollOffset == 0 || scrollRange - scrollOffset - rectWidth >= -10) {
                    drawable = ContextCompat.getDrawable(AppContext.getContext2(), DrawableIds.iconRight);
                    int left = (int) (mCenterX);
                    int top = (int) (mCenterY - DimenUtil.dpToPxInt(AppContext.getContext2(), 30) - 20);
                    int right = (int) (mCenterX + rectWidth);
                    int bottom = (int) (mCenterY - DimenUtil.dpToPxInt(AppContext.getContext2(), 4) - 20);
                    // 设置绘制框的位置
                    drawable.setBounds(left, top, right, bottom);
                    destRect = new Rect(left, top, right, bottom);
                } else {
                    drawable = ContextCompat.getDrawable(AppContext.getContext2(), DrawableIds.iconLeft);
                    int left = (int) (mCenterX - rectWidth);
                    int top = (int) (mCenterY - DimenUtil.dpToPxInt(AppContext.getContext2(), 30) - 20);
                    int right = (int) (mCenterX);
                    int bottom = (int) (mCenterY - DimenUtil.dpToPxInt(AppContext.getContext2(), 4) - 20);
                    // 设置绘制框的位置
                    drawable.setBounds(left, top, right, bottom);
                    drawable.draw(canvas);
                    destRect = new Rect(left, top, right, bottom);
                }

                drawable.draw(canvas);
                // Centers the text vertically inside the bubble with the same baseline formula
                // used for the other labels.
                int baseY = (destRect.bottom + destRect.top - metrics.bottom - metrics.top) / 2;
                selectedTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(hourText, destRect.centerX(), baseY, selectedTextPaint);
                /* 绘制描述---------------------------------------------------------- end ------------------------- */
            }
        }
    }

    /**
     * Finds the column containing the bar center, then interpolates linearly toward the next point
     * by (x - column left) / itemWidth. E.g. itemWidth 90, leftPadding 6: x 1086 falls in column
     * 12 with fraction 0, giving point 12's y, while x 1131 gives fraction 0.5, the midpoint
     * toward point 13. The last column or an x past the end uses the last point's y.
     */
    private int getTempBarY() {
        Point bp = null;
        int scale = getScrollBarX() + itemWidth / 2;
        int activeX = leftPadding;
        int mActiveBarIndex = 0;
        for (int index = 0; index < hourEntries.size(); index++) {
            activeX = activeX + itemWidth;
            if (scale < activeX) {
                bp = hourEntries.get(index).point;
                mActiveBarIndex = index;
                break;
            }
        }
        // 下一个点的下标
        mActiveBarIndex = mActiveBarIndex + 1;
        if (mActiveBarIndex < hourEntries.size() && bp != null) {
            Point nextBp = hourEntries.get(mActiveBarIndex).point;
            Rect barRect = hourEntries.get(mActiveBarIndex - 1).barRect;
            double yRatio = (scale - barRect.left) * 1.0 / itemWidth;
            return (int) (bp.y + yRatio * (nextBp.y - bp.y));
        } else {
            return hourEntries.get(hourEntries.size() - 1).point.y;
        }
    }

}
