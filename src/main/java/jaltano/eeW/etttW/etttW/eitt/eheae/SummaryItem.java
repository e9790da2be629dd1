/*
 * Abstract base that gives its subclasses the common action label from resources. Subclasses
 * supply the title, subtitle and type.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import permission.guide.lib.core.ui.Item;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public abstract class SummaryItem extends Item {
    public SummaryItem(String key) {
        super(key);
    }

    @Override
    public CharSequence getActionLabel() {
        return AppContext.getContext().getString(TextResIds.actionLabel);
    }
}
