/*
 * Nested-entry item for location. BaseItem provides its type, hint and title, and this class only
 * supplies the location label.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class LocationItem
        extends BaseItem {
    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(TextResIds.locationLabel);
    }

    public LocationItem(String key) {
        super(key);
    }
}
