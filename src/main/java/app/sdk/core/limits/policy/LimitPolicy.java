/*
 * Checks that each mode's policy answers; LimitManager hands every is*Allowed call to one.
 */
package app.sdk.core.limits.policy;

public interface LimitPolicy {

    boolean isSessionAllowed();

    boolean isUnrestricted();

    boolean isLaunchAllowed();

    boolean isCrashAllowed();

    boolean isOpenAllowed();

    boolean isUpgradeAllowed();
}
