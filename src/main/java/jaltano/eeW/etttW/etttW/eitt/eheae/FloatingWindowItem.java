/*
 * Nested-entry item whose label depends on a ROM check. When RomHelper.matchesRomKeysA() is true
 * it shows the generic label; otherwise it shows the floating-window label.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import app.sdk.device.util.RomHelper;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class FloatingWindowItem
        extends BaseItem {
    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(RomHelper.matchesRomKeysA() ? TextResIds.genericLabel : TextResIds.floatingWindowLabel);
    }

    public FloatingWindowItem(String key) {
        super(key);
    }
}
