/*
 * Battery item whose type, title and subtitle all depend on the request registered under
 * KeepAliveManager.tag. When that request is a BatteryOptimizationStrategy in the RESTRICTED
 * state, the item becomes an app entry showing the version name. Otherwise it is a switch showing
 * the battery label.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import app.sdk.device.util.BaseStrategy;
import app.sdk.device.util.BatteryOptimizationStrategy;
import app.sdk.device.util.GrantState;
import app.sdk.device.util.KeepAliveManager;
import permission.guide.lib.core.ui.Item;
import permission.guide.lib.core.ui.ItemType;
import lib.permission.request.core.ui.PermissionHolder;
import permission.guide.lib.core.ui.TextResIds;
import runtime.app.context.AppContext;

public final class BatteryItem
        extends Item {
    @Override
    public final CharSequence getTitle() {
        // getType() is evaluated again on each call, so the title follows the current grant state
        // rather than a cached one.
        return getType() == ItemType.APP_ENTRY ?
                AppContext.getContext().getString(TextResIds.titleEntry, AppContext.getVersionName())
                : AppContext.getContext().getString(TextResIds.titleEnableLabel, getSubtitle());
    }

    @Override
    public final CharSequence getSubtitle() {
        if (getType() == ItemType.APP_ENTRY) {
            return AppContext.getVersionName();
        }
        return AppContext.getContext().getString(TextResIds.batteryLabel);
    }

    @Override
    public final ItemType getType() {
        BaseStrategy strategy;
        // A missing request, or a request of another strategy type, falls through to SWITCH, as
        // does any state other than RESTRICTED.
        if ((strategy = PermissionHolder.findRequest(KeepAliveManager.tag)) instanceof BatteryOptimizationStrategy) {
            if (((BatteryOptimizationStrategy) strategy).getState()
                    == GrantState.RESTRICTED)
                return ItemType.APP_ENTRY;
        }
        return ItemType.SWITCH;
    }

    @Override
    public final String getHint() {
        return AppContext.getContext().getString(TextResIds.batteryHint);
    }

    public BatteryItem() {
        super(KeepAliveManager.tag);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContext.getContext().getString(TextResIds.actionLabel);
    }
}
