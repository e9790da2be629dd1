package app.core.common.base.flavor;

import app.login.onekey.api.SdkConfig;
import app.sdk.core.config.key.KeyType;
import app.startup.modules.base.config.LongKey;
import app.model.mode.LaunchMode;
import app.core.common.contract.SubscriptionHolder;

public final class SdkConfigImpl implements SdkConfig {
    public static final SdkConfigImpl INSTANCE = new SdkConfigImpl();

    @Override // app.login.onekey.api.SdkConfig
    public LaunchMode getMode() {
        KeyType value = SubscriptionHolder.lazyDialog.getValue().getConfig().getKey();
        int didSuit = value.getType();
        if (didSuit == 0) {
            return LaunchMode.DISABLED;
        }
        if (didSuit != 1) {
            return null;
        }
        return LaunchMode.ENABLED;
    }

    @Override // app.login.onekey.api.SdkConfig
    public long getTimeoutMillis() {
        LongKey permission_CONFIG = SubscriptionHolder.lazyDialog.getValue().getDialog().getKey();
        return permission_CONFIG.getValue();
    }
}
