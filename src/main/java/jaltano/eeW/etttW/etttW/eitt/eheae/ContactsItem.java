/*
 * Nested-entry item for contacts. BaseItem provides its type, hint and title, and this class only
 * supplies the contacts label.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class ContactsItem
        extends BaseItem {
    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(TextResIds.contactsLabel);
    }

    public ContactsItem(String key) {
        super(key);
    }
}
