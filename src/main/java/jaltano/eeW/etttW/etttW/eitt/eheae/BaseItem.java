/*
 * Shared base for nested-entry items. The title formats the common hint together with the
 * subclass's subtitle, so a subclass only has to supply getSubtitle().
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import permission.guide.lib.core.ui.ItemType;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public abstract class BaseItem
        extends SummaryItem {
    @Override
    public CharSequence getTitle() {
        // The hint is the first format argument and the label the second.
        return AppContext.getContext().getString(TextResIds.titleHintAndLabel, new Object[]{getHint(), getSubtitle()});
    }

    @Override
    public ItemType getType() {
        return ItemType.NESTED_ENTRY;
    }

    @Override
    public String getHint() {
        return AppContext.getContext().getString(TextResIds.commonHint);
    }

    public BaseItem(String key) {
        super(key);
    }
}
