package sdk.account.core.login.support;

import lib.account.sdk.core.util.CommonUtils;

// The login types the app's config switches on (LoginConfig.getTypes).
public final class LoginTypes {
    public static boolean isSupported(int type) {
        return CommonUtils.isFeatureEnabled(type);
    }
}
