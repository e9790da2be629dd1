/*
 * Fills a request JSON with just the current PayConfig token, for the group-list fetch in
 * TableBuilder.getGroups. A single shared instance is used, because the filler holds no per-call
 * state.
 */
package app.sdk.core.pay.api;

import app.sdk.core.pay.PayConfig;
import app.module.core.support.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TokenFiller extends Lambda implements Function1 {
    public static final TokenFiller INSTANCE = new TokenFiller();

    public TokenFiller() {
        super(1);
    }

    public final void fill(JSONObject it) {
        try {
            // The token is read on each fill, so a token changed in PayConfig is used by the next
            // request. A checked JSONException from put is rethrown unchecked.
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PayConfig.INSTANCE.getToken());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be the request JSONObject, and Unit is returned because the effect is
        // the mutation.
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
