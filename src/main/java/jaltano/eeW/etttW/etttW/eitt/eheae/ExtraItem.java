/*
 * Entry-type item whose title places its own extra label into the entry format. Unlike the
 * app-entry items, it does not pass the version name to that format.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import permission.guide.lib.core.ui.ItemType;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class ExtraItem
        extends SummaryItem {
    @Override
    public final CharSequence getTitle() {
        return AppContext.getContext().getString(TextResIds.titleEntry, new Object[]{getSubtitle()});
    }

    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(TextResIds.extraLabel);
    }

    @Override
    public final ItemType getType() {
        // The type is fixed and does not depend on any grant state.
        return ItemType.ENTRY;
    }

    public ExtraItem(String key) {
        super(key);
    }
}
