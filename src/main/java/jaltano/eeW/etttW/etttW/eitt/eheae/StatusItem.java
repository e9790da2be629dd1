/*
 * Fixed switch item whose title puts the status label into the switch format. Its type never
 * changes with the grant state.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import permission.guide.lib.core.ui.ItemType;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class StatusItem
        extends SummaryItem {
    @Override
    public final CharSequence getTitle() {
        return AppContext.getContext().getString(TextResIds.titleSwitch, new Object[]{getSubtitle()});
    }

    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(TextResIds.statusLabel);
    }

    @Override
    public final ItemType getType() {
        // This matches the switch format used by getTitle().
        return ItemType.SWITCH;
    }

    public StatusItem(String key) {
        super(key);
    }
}
