package cn.app.core.vip.config;

import vendor.config.remote.Reporter;

// Remote-config switches of the VIP purchase dialog (app.main.common.vip.ui.VipPurchaseDialog). With no remote config
// the defaults hold: no count-down.
public final class VipConfig {
    public static final VipConfig INSTANCE = new VipConfig();

    public static final String KEY_COUNT_DOWN = "vip_purchase_count_down";

    /** Whether the purchase dialog confirms by itself after a count-down (remote value 1). */
    public boolean isCountDownEnabled() {
        return Reporter.instance.getInt(KEY_COUNT_DOWN, 0) == 1;
    }
}
