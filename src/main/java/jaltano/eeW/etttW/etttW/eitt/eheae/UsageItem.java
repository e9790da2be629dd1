/*
 * Nested-entry item whose title uses the usage format with the common hint first and the subtitle
 * second. Its subtitle is read from the wifiLabel resource.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import permission.guide.lib.core.ui.ItemType;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class UsageItem
        extends SummaryItem {
    @Override
    public final CharSequence getTitle() {
        // The argument order is the same as BaseItem's hint-and-label title, but this title uses a
        // different format resource.
        return AppContext.getContext().getString(TextResIds.titleUsage, new Object[]{getHint(), getSubtitle()});
    }

    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(TextResIds.wifiLabel);
    }

    @Override
    public final ItemType getType() {
        return ItemType.NESTED_ENTRY;
    }

    @Override
    public final String getHint() {
        return AppContext.getContext().getString(TextResIds.commonHint);
    }

    public UsageItem(String key) {
        super(key);
    }
}
