/*
 * Static accessors that read each limit from the rule stored under key 1 in RuleRegistry, or from
 * the all -1 default rule when none is stored.
 */
package app.sdk.core.limits.rules;

import app.sdk.core.limits.model.Rule;

public class RuleLimits {

    public static int getLaunchLimit() {
        return currentRule().limits.launchLimit;
    }

    public static int getSessionLimit() {
        return currentRule().limits.sessionLimit;
    }

    /**
     * The lookup runs on every call, so refreshConfig(1) takes effect at the next check.
     */
    public static Rule currentRule() {
        return RuleRegistry.instance().ruleFor(1);
    }

    public static int getCrashLimit() {
        return currentRule().limits.crashLimit;
    }

    public static int getOpenLimit() {
        return currentRule().limits.openLimit;
    }

    public static int getUpgradeLimit() {
        return currentRule().limits.upgradeLimit;
    }
}
