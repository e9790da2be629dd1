/*
 * Answers SdkConfig by reading the shared object behind SubscriptionHolder.lazyDialog on every
 * call, with nothing cached here, so results follow any later change to that object.
 */
package app.core.common.base.flavor;

import app.login.onekey.api.SdkConfig;
import app.sdk.core.config.key.KeyType;
import app.startup.modules.base.config.LongKey;
import app.core.state.ProgressState;
import app.core.common.contract.SubscriptionHolder;

public final class SdkConfigImpl implements SdkConfig {
    public static final SdkConfigImpl INSTANCE = new SdkConfigImpl();

    @Override // app.login.onekey.api.SdkConfig
    public ProgressState getResultType() {
        KeyType value = SubscriptionHolder.lazyDialog.getValue().getConfig().getKey();
        int didSuit = value.getType();
        if (didSuit == 0) {
            return ProgressState.DEFAULT;
        }
        if (didSuit != 1) {
            return null;
        }
        return ProgressState.ALTERNATE;
    }

    @Override // app.login.onekey.api.SdkConfig
    public long getTimeout() {
        // getValue creates the shared holder on first use; the timeout is whatever that holder's
        // key currently stores.
        LongKey permission_CONFIG = SubscriptionHolder.lazyDialog.getValue().getDialog().getKey();
        return permission_CONFIG.getValue();
    }
}
