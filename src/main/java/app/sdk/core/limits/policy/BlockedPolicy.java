/*
 * Policy for mode 2: every check returns false, isUnrestricted included, whatever the counters or
 * rules hold.
 */
package app.sdk.core.limits.policy;

import app.module.core.support.StringDecoder;

public class BlockedPolicy implements LimitPolicy {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isLaunchAllowed() {
        return false;
    }

    @Override
    public boolean isSessionAllowed() {
        return false;
    }

    @Override
    public boolean isUnrestricted() {
        // False here too, so blocked mode is never reported as unrestricted.
        return false;
    }

    @Override
    public boolean isCrashAllowed() {
        return false;
    }

    @Override
    public boolean isOpenAllowed() {
        return false;
    }

    @Override
    public boolean isUpgradeAllowed() {
        return false;
    }
}
