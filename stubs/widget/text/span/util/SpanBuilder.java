// Stands for blankj's com.blankj.utilcode.util.SpanUtils (renamed to widget.text.span.util.SpanBuilder): of = with,
// setColor = setForegroundColor, setTextSize = setFontSize, appendLink = setClickSpan on the last appended text,
// appendNewLine = appendLine, apply = create (which sets the text on the view given to of).
package widget.text.span.util;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

public final class SpanBuilder {
    private final SpanUtils spans;

    private SpanBuilder(SpanUtils spans) {
        this.spans = spans;
    }

    public static SpanBuilder of(TextView textView) {
        return new SpanBuilder(SpanUtils.with(textView));
    }

    public SpanBuilder append(CharSequence text) {
        spans.append(text);
        return this;
    }

    public SpanBuilder setColor(int color) {
        spans.setForegroundColor(color);
        return this;
    }

    public SpanBuilder setTextSize(int size, boolean isSp) {
        spans.setFontSize(size, isSp);
        return this;
    }

    public SpanBuilder appendLink(int color, boolean underline, View.OnClickListener listener) {
        spans.setClickSpan(color, underline, listener);
        return this;
    }

    public SpanBuilder appendNewLine() {
        spans.appendLine();
        return this;
    }

    public CharSequence apply() {
        return spans.create();
    }
}
