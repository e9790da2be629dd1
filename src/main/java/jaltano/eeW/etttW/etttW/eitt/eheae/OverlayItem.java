/*
 * Overlay item that is a switch when the strategy for its key is an OemStrategy in the GRANTED
 * state, and a nested entry otherwise. Title and subtitle both call getType(), so the wording and
 * the label follow the current grant state.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import app.sdk.device.util.BaseStrategy;
import app.sdk.device.util.GrantState;
import app.sdk.device.util.KeepAliveManager;
import permission.guide.lib.core.OemStrategy;
import permission.guide.lib.core.ui.ItemType;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class OverlayItem
        extends SummaryItem {
    @Override
    public final CharSequence getTitle() {
        // A nested entry shows the hint with the overlay label; a switch uses the enable format
        // with the overlay switch label.
        return getType() == ItemType.NESTED_ENTRY ?
                AppContext.getContext().getString(TextResIds.titleHintAndLabel, new Object[]{getHint(), getSubtitle()})
                : AppContext.getContext().getString(TextResIds.titleEnableLabel, new Object[]{getSubtitle()});
    }

    @Override
    public final CharSequence getSubtitle() {
        return getType() == ItemType.NESTED_ENTRY ?
                AppContext.getContext().getString(TextResIds.overlayLabel)
                : AppContext.getContext().getString(TextResIds.overlaySwitchLabel);
    }

    @Override
    public final ItemType getType() {
        BaseStrategy strategy;
        // A null strategy or any other strategy type counts as not granted and yields
        // NESTED_ENTRY.
        if ((strategy = KeepAliveManager.getStrategy(key)) instanceof OemStrategy) {
            if (((OemStrategy) strategy).getState()
                    == GrantState.GRANTED) {
                return ItemType.SWITCH;
            }
        }
        return ItemType.NESTED_ENTRY;
    }

    @Override
    public final String getHint() {
        return AppContext.getContext().getString(TextResIds.commonHint);
    }

    public OverlayItem(String key) {
        super(key);
    }
}
