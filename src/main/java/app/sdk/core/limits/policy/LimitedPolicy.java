/*
 * Policy for mode 1: allows an action while its stored counter is below the limit from the current
 * rule, and always when that limit is negative.
 */
package app.sdk.core.limits.policy;

import app.module.core.support.StringDecoder;

import app.sdk.core.limits.LimitManager;
import app.sdk.core.limits.rules.RuleLimits;

public class LimitedPolicy implements LimitPolicy {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isLaunchAllowed() {
        // Reads through the singleton, so the count is the one LimitManager has kept since its
        // last reboot reset.
        int launchCount = LimitManager.getInstance().getLaunchCount();
        int openLimit = RuleLimits.getLaunchLimit();
        // With a limit of 3, counts 0, 1 and 2 pass and 3 is refused; -1 always passes and 0
        // always refuses.
        return openLimit < 0 || launchCount < openLimit;
    }

    @Override
    public boolean isSessionAllowed() {
        int sessionCount = LimitManager.getInstance().getSessionCount();
        int openLimit = RuleLimits.getSessionLimit();
        return openLimit < 0 || sessionCount < openLimit;
    }

    @Override
    public boolean isUnrestricted() {
        // Limited mode never counts as unrestricted, even when every limit is -1.
        return false;
    }

    @Override
    public boolean isCrashAllowed() {
        int crashCount = LimitManager.getInstance().getCrashCount();
        int crashLimit = RuleLimits.getCrashLimit();
        return crashLimit < 0 || crashCount < crashLimit;
    }

    @Override
    public boolean isOpenAllowed() {
        int openCount = LimitManager.getInstance().getOpenCount();
        int openLimit = RuleLimits.getOpenLimit();
        return openLimit < 0 || openCount < openLimit;
    }

    @Override
    public boolean isUpgradeAllowed() {
        int upgradeCount = LimitManager.getInstance().getUpgradeCount();
        int upgradeLimit = RuleLimits.getUpgradeLimit();
        return upgradeLimit < 0 || upgradeCount < upgradeLimit;
    }
}
