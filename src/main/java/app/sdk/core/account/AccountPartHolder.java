/*
 * Holds one process-wide AccountPartApi that can be set only once: setApi uses compareAndSet from
 * null, so a second call throws AssertionError, even with the same object.
 */
package app.sdk.core.account;

import app.module.core.support.StringDecoder;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

public class AccountPartHolder {
    public static final AtomicReference<AccountPartApi> instance = new AtomicReference<>();
    public static void setApi(AccountPartApi api) {
        if (!instance.compareAndSet(null, api)) {
            throw new AssertionError(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }
}
