/*
 * For ALIGN_NORMAL layouts, draws each line itself and widens the spaces so the line fills the
 * inner width; for other alignments it falls back to the normal drawing. onDraw shifts the canvas
 * into the text area, then drawJustified takes each line's range and position from the framework
 * Layout. Each line is redrawn as a one-line StaticLayout in which every space is a SpaceSpan of
 * computed width.
 */
package defPackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

public final class JustifiedEditText extends AppCompatEditText {
// 核心设计要点：

//1、自定义 ReplacementSpan 实现
//用 SpaceSpan 替换普通空格
//动态计算每个空格的扩展宽度

//2、关键参数
//总行宽：getWidth() - paddingLeft - paddingRight
//行实际宽度：Layout#getLineWidth()
//空格数量：逐字符统计原始行内容
//扩展宽度：(总行宽 - 行实际宽度) / 空格数量

//3、绘制
//使用 SpannableStringBuilder 动态构建绘制文本
//按内边距内 Layout 的行左侧位置与行顶坐标绘制
//经单行 StaticLayout 绘制（Canvas#drawText() 不处理 Span）覆写绘制过程
    public final void drawJustified(Layout layout, String textStr, Canvas canvas) {
        // 获取布局宽度及有效区域（考虑内边距）
        int totalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int lineCount = layout.getLineCount();

        // 逐行处理对齐
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            // 获取当前行的文本范围
            int lineStart = layout.getLineStart(lineIndex);
            // getLineEnd includes trailing spaces and the newline, but getLineWidth leaves out
            // trailing whitespace, so a trailing space is counted and also gets widened.
            int lineEnd = layout.getLineEnd(lineIndex);
            // The offsets come from getLayout(), which is laid out from the same text that onDraw
            // turned into textStr.
            CharSequence lineText = textStr.subSequence(lineStart, lineEnd);

            // 计算当前行需要填充的空间
            float lineRemaining = totalWidth - layout.getLineWidth(lineIndex);
            // 统计当前行的空格数量（仅计算普通空格）
            int spaceCount = 0;
            // Worked example: an inner width of 300 px, a line width of 260 px and 4 spaces give
            // 10 px extra per space; with a 6 px space, each span becomes 16 px wide.
            for (int charIndex = 0; charIndex < lineText.length(); charIndex++) {
                if (lineText.charAt(charIndex) == ' ') {
                    spaceCount++;
                }
            }
            // 每个空格需要扩展的宽度
            float spaceExpand = spaceCount > 0 ? (lineRemaining / spaceCount) : 0;

            // 构建处理后的文本（动态处理空格）
            SpannableStringBuilder ssb = new SpannableStringBuilder(lineText);
            int spanStart = 0;
            // 替换后每个空格的宽度：空格本身加上扩展宽度
            int spaceWidth = (int) (getPaint().measureText(" ") + spaceExpand);
            // 为每个空格添加动态宽度的替换Span
            while ((spanStart = StringsKt.indexOf(lineText, ' ', spanStart, false)) >= 0) {
                // spaceWidth was truncated to int, so 16.75 becomes 16, and a line can fall short
                // of the right edge by under one pixel per space.
                ssb.setSpan(new SpaceSpan(spaceWidth), spanStart, spanStart + 1, 0);
                spanStart++; // 移动指针避免重复处理
            }

            // 绘制处理后的文本
            canvas.save();
            // Placing each line at the framework's left and top keeps the line breaks and vertical
            // positions that the EditText measured.
            canvas.translate(layout.getLineLeft(lineIndex), layout.getLineTop(lineIndex));
            // An unbounded width stops the line from wrapping again, and includePad false adds no
            // extra top or bottom padding.
            new StaticLayout(ssb, getPaint(), Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).draw(canvas);
            canvas.restore();
        }
    }

    public JustifiedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JustifiedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String textStr = String.valueOf(getText());
        Layout layout = getLayout();
        // getLayout is null before the first layout pass, and then nothing is drawn.
        if (layout == null) return;

        // 判断是否需要处理两端对齐（仅处理 ALIGN_NORMAL 对齐的文本）
        if (layout.getAlignment() == Layout.Alignment.ALIGN_NORMAL) {
            canvas.save();
            // Layout coordinates are relative to the text area, so the canvas is shifted by the
            // same compound-left and extended-top paddings that the framework uses.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            drawJustified(layout, textStr, canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * 按给定宽度替换空格的 Span，本身不绘制内容
     */
    public static final class SpaceSpan extends ReplacementSpan {
        public final int width;

        public SpaceSpan(int width) {
            this.width = width;
        }

        // no-op implementation
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Only the width is reported; the font metrics are left untouched, so line height does
            // not change.
            return width;
        }
    }
}
