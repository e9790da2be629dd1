// Stands for android.view.View.OnClickListener as the click type of blankj's SpanUtils (renamed to
// widget.text.span.util.ClickListener).
package widget.text.span.util;

public interface ClickListener extends android.view.View.OnClickListener {
}
