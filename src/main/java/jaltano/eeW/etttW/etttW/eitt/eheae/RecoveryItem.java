/*
 * App-entry item whose title puts the app version name into the entry format. The recovery label
 * is returned only as the subtitle, not inside the title.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import permission.guide.lib.core.ui.ItemType;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class RecoveryItem
        extends SummaryItem {
    @Override
    public final CharSequence getTitle() {
        return AppContext.getContext().getString(TextResIds.titleEntry, new Object[]{AppContext.getVersionName()});
    }

    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(TextResIds.recoveryLabel);
    }

    @Override
    public final ItemType getType() {
        // The type is fixed and does not depend on any grant state.
        return ItemType.APP_ENTRY;
    }

    public RecoveryItem(String key) {
        super(key);
    }
}
