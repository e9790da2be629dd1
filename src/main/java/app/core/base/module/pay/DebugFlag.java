/*
 * Holds one static switch, false unless set elsewhere, that WeChatPay.pay checks before writing
 * verbose logs.
 */
package app.core.base.module.pay;

import app.module.core.support.StringDecoder;

public final class DebugFlag {

    public static boolean enabled;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
