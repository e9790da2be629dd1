/*
 * Builds a switch-type guide item whose title puts the background label into a formatted string
 * and colors that label with the highlight color. The subtitle and action label are string
 * resources read through the shared app context.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import permission.guide.lib.core.ui.ColorResIds;
import permission.guide.lib.core.ui.Item;
import permission.guide.lib.core.ui.ItemType;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class BackgroundItem
        extends Item {
    @Override
    public final CharSequence getTitle() {
        // The span bounds below rely on the subtitle appearing in this formatted text: if it is
        // absent, indexOf returns -1 and the span start becomes -2.
        String text = AppContext.getContext().getString(TextResIds.titleHighlighted, getSubtitle());
        // Example: a label of length 10 found at index 7 gives a span from 6 to 18. Flag 34 is
        // Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge also takes the color.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Highlight the label together with one character on each side of it
        builder.setSpan(new ForegroundColorSpan(AppContext.getContext().getResources().getColor(ColorResIds.highlightColor)),
                text.indexOf(getSubtitle().toString()) - 1, text.indexOf(getSubtitle().toString()) + getSubtitle().length() + 1, 34);
        return builder;
    }

    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(TextResIds.backgroundLabel);
    }

    @Override
    public final ItemType getType() {
        return ItemType.SWITCH;
    }

    public BackgroundItem(String key) {
        super(key);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContext.getContext().getString(TextResIds.actionLabel);
    }
}
