/*
 * Item whose type and title follow KeepAliveManager.getState(). DENIED gives a nested entry titled
 * with the hint and network label. GRANTED gives an entry titled with the network label. Any other
 * state gives an app entry titled with the version name.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import app.sdk.device.util.GrantState;
import app.sdk.device.util.KeepAliveManager;
import permission.guide.lib.core.ui.ItemType;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class NetworkItem
        extends SummaryItem {
    @Override
    public final CharSequence getTitle() {

        // The state is read here and again in getType(), so both methods apply the same three-way
        // mapping separately.
        GrantState state = KeepAliveManager.getState();
        return state == GrantState.DENIED ?
                AppContext.getContext().getString(TextResIds.titleHintAndLabel, new Object[]{getHint(), getSubtitle()})
                : (state == GrantState.GRANTED ?
                AppContext.getContext().getString(TextResIds.titleEntry, new Object[]{getSubtitle()})
                : AppContext.getContext().getString(TextResIds.titleEntry, new Object[]{AppContext.getVersionName()}));
    }

    @Override
    public final CharSequence getSubtitle() {
        return AppContext.getContext().getString(TextResIds.networkLabel);
    }

    @Override
    public final ItemType getType() {

        GrantState state = KeepAliveManager.getState();
        // For example, DENIED maps to NESTED_ENTRY, matching the hint-and-label title above.
        return state == GrantState.DENIED ?
                ItemType.NESTED_ENTRY
                : (state == GrantState.GRANTED ? ItemType.ENTRY : ItemType.APP_ENTRY);
    }

    @Override
    public final String getHint() {
        return AppContext.getContext().getString(TextResIds.commonHint);
    }

    public NetworkItem(String key) {
        super(key);
    }
}
