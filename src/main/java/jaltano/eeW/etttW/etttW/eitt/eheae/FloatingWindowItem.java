package jaltano.eeW.etttW.etttW.eitt.eheae;

import permission.guide.lib.core.RomDetector;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class FloatingWindowItem
        extends BaseItem {
    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(RomDetector.matchesRomKeysA() ? TextResIds.genericLabel : TextResIds.floatingWindowLabel);
    }

    public FloatingWindowItem(String key) {
        super(key);
    }
}
