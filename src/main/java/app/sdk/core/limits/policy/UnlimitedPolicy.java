/*
 * Policy for mode 0 and the starting policy: every check returns true, isUnrestricted included,
 * with no counter or rule read.
 */
package app.sdk.core.limits.policy;

import app.module.core.support.StringDecoder;

public class UnlimitedPolicy implements LimitPolicy {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isSessionAllowed() {
        return true;
    }

    @Override
    public boolean isUnrestricted() {
        return true;
    }

    @Override
    public boolean isLaunchAllowed() {
        return true;
    }

    @Override
    public boolean isCrashAllowed() {
        return true;
    }

    @Override
    public boolean isOpenAllowed() {
        return true;
    }

    @Override
    public boolean isUpgradeAllowed() {
        return true;
    }
}
